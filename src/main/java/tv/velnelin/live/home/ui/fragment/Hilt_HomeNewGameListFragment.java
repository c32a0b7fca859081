/*
 * Gives HomeNewGameListFragment a Hilt fragment component on top of BaseFragment. The
 * FragmentComponentManager is built on first demand under a lock. The component is reached through
 * generatedComponent(), and the wrapped context and inflater carry it to views. Attaching first
 * runs the superclass attach, then builds the context wrapper once, then calls inject() once.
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
 * inject() casts this to HomeNewGameListFragment, so any other concrete subclass fails with
 * ClassCastException when attached.
 */
public abstract class Hilt_HomeNewGameListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /** The injection-capable Context returned by {@link #getContext()}. */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * contentLayoutId is passed unchanged to BaseFragment.
   */
  public Hilt_HomeNewGameListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManagerAsHolder() {
    return componentManager();
  }

  /**
   * Called only from componentManager() while holding the lock, so an override runs at most once
   * per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking pattern
    // The first null check is not locked to avoid unnecessary locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so that racing callers share one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is false, so a null host context gives null, as a plain Fragment
    // would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached when a context exists or the fix is disabled. The wrapper may be built here first if
    // getContext() is called during super.onAttach.
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      final Context superContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
      // Read from the superclass context captured at this moment and never updated afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The original inflater is left as it is; only the clone uses the component-aware wrapper.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    // Runs first, so super.getContext() is non-null when the wrapper is built below.
    super.onAttach(activity);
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
    // Same order as the Activity overload, without the same-activity check.
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Nothing is injected; the casts check the component and fragment types.
      HomeNewGameListFragment_GeneratedInjector injector = (HomeNewGameListFragment_GeneratedInjector) generatedComponent();
      HomeNewGameListFragment fragment = (HomeNewGameListFragment) this;
      // Only dereferences the injector, so a null component would fail here.
      injector.getClass();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
