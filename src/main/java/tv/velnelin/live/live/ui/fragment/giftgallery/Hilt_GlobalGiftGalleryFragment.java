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

/**
 * Hilt base class that sets up the component context and injection for GlobalGiftGalleryFragment.
 */
public abstract class Hilt_GlobalGiftGalleryFragment<VB extends b0.a_2, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements R2.b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so threads skipping the lock still read a completely initialised manager.
   */
  private volatile P2.k_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set only when the wrapper is first built; later context changes do not update it.
   */
  private boolean disableGetContextFix;

  public Hilt_GlobalGiftGalleryFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = L2.a_2.a(super.getContext());
    }
  }

  @Override
  public final P2.k_2 componentManager() {
    // Check, lock, then recheck, so createComponentManager is called at most once.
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
  public P2.k_2 createComponentManager() {
    return new P2.k_2(this);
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
    // Without the flag, returns null while detached; with it, returns the existing or a new
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O2.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag set first, so injection runs once across both onAttach overloads.
      injected = true;
      // The component has no members to inject into this fragment.
      GiftGalleryEventListener component = (GiftGalleryEventListener) generatedComponent();
      // Throws ClassCastException unless the concrete class is GlobalGiftGalleryFragment.
      GlobalGiftGalleryFragment fragment = (GlobalGiftGalleryFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds when no wrapper exists yet, or when P2.k_2.b of it is this same
    // activity.
    R2.c_2.a(wrappedContext == null || P2.k_2.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // A new wrapper per call, so inflated views see this fragment's context and not the plain
    // inflater's.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
