package tv.velnelin.live.home.ui.fragment;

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
 * Base for HomeFragment. inject casts this to HomeFragment, so no other subclass can attach.
 */
public abstract class Hilt_HomeFragment<VB extends b0.a_2, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements R2.b_2 {
  /** The injection-capable Context returned by {@link #getContext()}. */
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread passing the unlocked null check still sees a fully built manager.
   */
  private volatile P2.k_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_HomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public R2.b_2 componentManagerAsHolder() {
    return componentManager();
  }

  public P2.k_2 createComponentManager() {
    return new P2.k_2(this);
  }

  public final P2.k_2 componentManager() {
    // Double-checked locking pattern
    // The first null check is not locked to avoid unnecessary locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless disableGetContextFix is set. In that case the wrapper
    // built on the first attach keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once and never cleared here, so later attaches reuse it.
    if (componentContext == null) {
      final Context superContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
      disableGetContextFix = L2.a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a Hilt wrapper holding this fragment as their
    // context.
    return superLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below when a wrapper left by an earlier attach is tied to a different
    // activity.
    R2.c_2.a(
        componentContext == null
            || P2.k_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before the casts, so calls from both onAttach overloads during one attach run the body
      // only once.
      injected = true;
      // Nothing is injected; the casts check the component and fragment types.
      HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      injector.getClass();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O2.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
