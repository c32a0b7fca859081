/*
 * Abstract fragment base that ties a BaseFragment to Hilt. It creates one FragmentComponentManager
 * lazily, wraps the attached context so lookups reach the fragment component, and routes the
 * default view model factory and the layout inflater through Hilt. onAttach must run before
 * getContext can return the wrapper, because the wrapper is built from the context super holds
 * after attach. Attaching builds the wrapper but injects nothing.
 */
package tv.velnelin.live.live.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;

/** Hilt base of AnchorEventWishlistSettingFragment: gives it the fragment component's view model factory. */
public abstract class Hilt_AnchorEventWishlistSettingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * componentManager reads this without the lock, so the volatile write makes the finished manager
   * visible to every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null until the first attach, then keeps the same wrapper for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read from a Hilt flag when the wrapper is built. When true, getContext keeps returning the
   * wrapper after detach.
   */
  private boolean disableGetContextFix;

  public Hilt_AnchorEventWishlistSettingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // This uses super.getContext(), the raw host context, because calling the overridden
      // getContext here would loop back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached with the fix enabled, this returns null, as a plain fragment would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt view models resolve from the fragment component, while others
    // fall back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails this check with IllegalStateException. A first
    // attach passes because no wrapper exists yet.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The Context overload has no activity consistency check.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so views inflated here see the fragment wrapper, while the parent's
    // inflater stays unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
