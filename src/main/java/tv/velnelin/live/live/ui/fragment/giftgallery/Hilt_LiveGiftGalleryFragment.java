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
 * Hilt base class that sets up the component context and injection for LiveGiftGalleryFragment.
 */
public abstract class Hilt_LiveGiftGalleryFragment<VB extends b0.a_2, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements R2.b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked read in componentManager() returns a fully built object.
   */
  private volatile P2.k_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Computed once, from the context in use when the wrapper was first built.
   */
  private boolean disableGetContextFix;

  public Hilt_LiveGiftGalleryFragment(int layoutId) {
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
    // Unlocked check for speed, locked recheck for correctness; creation happens at most once.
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
    // Null is returned only with no host context and the flag off; otherwise the wrapper comes
    // back.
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
      // Set first, so a second attach or the other onAttach overload skips injection.
      injected = true;
      // The component has no members to inject into this fragment.
      GiftGalleryAdapterListener component = (GiftGalleryAdapterListener) generatedComponent();
      // Throws ClassCastException unless this is a LiveGiftGalleryFragment.
      LiveGiftGalleryFragment fragment = (LiveGiftGalleryFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition is true on first attach, or when P2.k_2.b of the existing wrapper is this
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
    // Every call creates a new wrapper over the inflater, so inflated views see this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
