/*
 * Wires GlobalGiftGalleryFragment into Hilt through BaseFragment, keeping a
 * FragmentComponentManager, a context wrapper and an injected flag per instance. The manager is
 * created lazily with double-checked locking, and generatedComponent reads through it. Each attach
 * calls the base onAttach before initializeComponentContext and inject, since the wrapper is built
 * from super.getContext(). getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * all return Hilt-aware results built on the base ones.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class that sets up the component context and injection for GlobalGiftGalleryFragment.
 */
public abstract class Hilt_GlobalGiftGalleryFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once; later attaches reuse it rather than rebuilding it.
   */
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that the lock-free check in componentManager() is only passed once the
   * manager is fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set true before the component lookup in inject, making inject a one-time step per instance.
   */
  private boolean injected = false;

  /**
   * Captured from the base context at wrapper creation, and it decides whether getContext may
   * return null.
   */
  private boolean disableGetContextFix;

  public Hilt_GlobalGiftGalleryFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    // Skips all work once the wrapper exists, so the flag is read only once as well; this must
    // follow super.onAttach for the base context to be non-null.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first callers take the lock, and the inner check means
    // exactly one of them runs createComponentManager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new instance of the component manager for this Fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return the generated component implementation.
   */
  @Override
  public final Object generatedComponent() {
    // Triggers creation of the manager on the first call.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a null base context gives null; otherwise the wrapper from the first
    // attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to DefaultViewModelFactories.getFragmentFactory and returns its
    // result.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      GiftGalleryEventListener component = (GiftGalleryEventListener) generatedComponent();
      GlobalGiftGalleryFragment fragment = (GlobalGiftGalleryFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper already bound to another activity makes checkState fail with this message, because
    // this class never rebuilds it.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Mirrors the Activity overload without its check; initializeComponentContext and inject are
    // both no-ops on repeat calls.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
