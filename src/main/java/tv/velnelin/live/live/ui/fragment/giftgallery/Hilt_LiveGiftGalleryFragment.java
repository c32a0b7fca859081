/*
 * Sets up Hilt for LiveGiftGalleryFragment over BaseFragment, with per-instance state for the
 * component manager, the wrapped context and injection. componentManager() builds the manager once
 * under a private lock, and generatedComponent delegates to it. Both attach overloads run the base
 * onAttach, then build the wrapper from the attached base context, then inject; reversing that
 * order would wrap a null context. getContext, onGetLayoutInflater and the default view model
 * factory expose Hilt-aware results.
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
 * Hilt base class that sets up the component context and injection for LiveGiftGalleryFragment.
 */
public abstract class Hilt_LiveGiftGalleryFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once and reused; onAttach(Activity) relies on it staying bound to its first activity.
   */
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that threads skipping the lock still see a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the lookup, so that inject's body runs at most once across both onAttach
   * overloads.
   */
  private boolean injected = false;

  /**
   * Captured with the wrapper; false before then, so getContext returns null while no base context
   * exists.
   */
  private boolean disableGetContextFix;

  /**
   * Forwards the layout resource id to BaseFragment.
   */
  public Hilt_LiveGiftGalleryFragment(int layoutId) {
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
    // Lock-free once set; the inner re-check under the lock means a racing thread cannot create a
    // second manager.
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
    // componentManager() is the only caller here, and it calls this at most once per instance.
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
    // A null base context yields null unless the fix is disabled, in which case the first-attach
    // wrapper is still returned.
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
      GiftGalleryAdapterListener component = (GiftGalleryAdapterListener) generatedComponent();
      LiveGiftGalleryFragment fragment = (LiveGiftGalleryFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper tied to another activity fails checkState with this message rather than
    // being silently reused.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment see the wrapper built from the inflater and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
