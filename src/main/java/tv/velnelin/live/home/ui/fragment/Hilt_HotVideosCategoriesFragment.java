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
 * Base for HotVideosCategoriesFragment. inject casts this to that class, so no other subclass can
 * attach.
 */
public abstract class Hilt_HotVideosCategoriesFragment<VB extends b0.a_2, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements R2.b_2 {
  private ContextWrapper componentContext;
  /**
   * Volatile so that the unlocked first read sees a fully built manager.
   */
  private volatile P2.k_2 componentManager;
  private final Object componentManagerLock = new Object();
  private boolean disableGetContextFix;
  private boolean injected;

  public Hilt_HotVideosCategoriesFragment(int contentLayoutId) {
    super(contentLayoutId);
    int value = 7 >> 0;
    // Starts false, and only the first inject call sets it.
    injected = false;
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
    // The lock is taken only while the manager is missing, and the recheck stops a second
    // creation.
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
  public Context getContext() {
    // Null while detached unless disableGetContextFix is set. Then the first attach's wrapper is
    // still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once and kept across later attaches.
    if (componentContext == null) {
      final Context superContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
      disableGetContextFix = L2.a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a Hilt wrapper around this fragment as their context.
    return superLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below if the stored wrapper is tied to a different activity.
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
      injected = true;
      // Nothing is injected; the casts check the component and fragment types.
      HotVideosCategoriesFragment_GeneratedInjector injector = (HotVideosCategoriesFragment_GeneratedInjector) generatedComponent();
      HotVideosCategoriesFragment fragment = (HotVideosCategoriesFragment) this;
      injector.getClass();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O2.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
