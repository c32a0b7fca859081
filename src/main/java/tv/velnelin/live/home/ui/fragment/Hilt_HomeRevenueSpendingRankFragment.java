/*
 * Provides HomeRevenueSpendingRankFragment with a Hilt fragment component on top of BaseFragment.
 * componentManager() creates the FragmentComponentManager once with double-checked locking.
 * Component lookups pass through the wrapped context and the cloned inflater. Each attach builds
 * the context wrapper on its first run and then calls inject(), which does its checks only once.
 */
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
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * The cast in inject() requires the concrete subclass to be HomeRevenueSpendingRankFragment.
 */
public abstract class Hilt_HomeRevenueSpendingRankFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context; created once and then returned by getContext() instead of the host
   * context.
   */
  private ContextWrapper componentContext;
  /**
   * Volatile so the unlocked read in componentManager() never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean disableGetContextFix;
  /**
   * Flipped before the injector cast, so a second attach skips injection whatever happened the
   * first time.
   */
  private boolean injected = false;

  public Hilt_HomeRevenueSpendingRankFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManagerAsHolder() {
    return componentManager();
  }

  public FragmentComponentManager createComponentManager() {
    // Runs at most once per instance, from inside the lock in componentManager().
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated null check keeps two racing threads from creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // The fix flag is only set during wrapper creation, so before attach this returns null
    // whenever the host context is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      final Context superContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
      // Captured once from the superclass context and not refreshed on later attaches.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones rather than changes the superclass inflater, giving inflated views the
    // component-aware context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must find this same activity, otherwise
    // IllegalStateException is thrown.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before inject(), because the component comes from the manager tied to
    // this attached fragment.
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Nothing is injected; the casts check the component and fragment types.
      HomeRevenueSpendingRankFragment_GeneratedInjector injector = (HomeRevenueSpendingRankFragment_GeneratedInjector) generatedComponent();
      HomeRevenueSpendingRankFragment fragment = (HomeRevenueSpendingRankFragment) this;
      injector.getClass();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
