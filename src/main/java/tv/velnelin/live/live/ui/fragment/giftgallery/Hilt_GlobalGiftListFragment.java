/*
 * Gives GlobalGiftListFragment its Hilt hookup on top of BaseFragment: a FragmentComponentManager
 * made on demand, a context wrapper made once and a one-shot inject. Attaching runs the base
 * onAttach, then initializeComponentContext, then inject, and the wrapper depends on the base
 * context that the first step sets. The wrapper and flag persist across detach, so getContext may
 * return the old wrapper and onAttach(Activity) refuses a different activity. Inflation and the
 * default view model factory are routed through Hilt wrappers.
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
 * Hilt base class that sets up the component context and injection for GlobalGiftListFragment.
 */
public abstract class Hilt_GlobalGiftListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Kept once built; its presence makes initializeComponentContext a no-op.
   */
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that the double-checked read outside componentManagerLock is valid.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component is fetched, so a second attach does not run inject again.
   */
  private boolean injected = false;

  /**
   * Stays false until the wrapper is first built, which makes getContext return null when no base
   * context exists yet.
   */
  private boolean disableGetContextFix;

  /**
   * Hands the layout id to BaseFragment as is.
   */
  public Hilt_GlobalGiftListFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Skips locking once the field is set; the second null check inside the lock keeps creation to
    // a single manager.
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
    // Runs at most once through componentManager(); overriding it changes which manager this
    // instance uses.
    return new FragmentComponentManager(this);
  }

  /**
   * @return the generated component implementation.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached, the result is null unless the fix was disabled, in which case the wrapper
    // from the first attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      GiftGalleryDataListener component = (GiftGalleryDataListener) generatedComponent();
      GlobalGiftListFragment fragment = (GlobalGiftListFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The activity behind any existing wrapper must equal the new activity; a mismatch fails
    // checkState with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same sequence without the activity check; calling it again changes nothing, since both steps
    // are guarded.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper built from the base inflater and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
