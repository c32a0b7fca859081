/*
 * Hilt base class that sits between BaseFragment and the concrete wishlist setting fragment. On
 * attach it builds a context wrapper tied to this fragment, gets the generated component from a
 * lazily made component manager, and injects the fragment once. getContext and onGetLayoutInflater
 * hand out wrapped contexts so lookups and inflated views reach the fragment's component. The
 * default ViewModel factory is also routed through Hilt.
 */
package tv.velnelin.live.live.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt base class that injects the fragment when it is attached. */
public abstract class Hilt_AnchorLiveWishlistSettingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading without the lock see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null until the first attach or getContext call, then is kept for the fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Set before injection runs, so a repeat call, or a call after an injection that threw, injects
   * nothing.
   */
  private boolean injected = false;

  public Hilt_AnchorLiveWishlistSettingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the base context once and reads whether the getContext() fix is disabled.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Creates this objects ComponentManager {@link g_2}. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Lazily creates the component manager, using double-checked locking. */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper kept from an earlier attach must point to this same activity, because it is never
    // rebuilt; attaching to a different activity fails the state check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // No base context means the fragment is detached; unless the fix is disabled, callers then get
    // null, as they would from a plain fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // AndroidX's onAttach(Context) also calls onAttach(Activity), so one attach runs both
    // overloads; this flag keeps injection to one pass.
    if (!injected) {
      injected = true;
      ((AnchorLiveWishlistSettingFragmentComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory, which still serves view models that Hilt does
    // not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
