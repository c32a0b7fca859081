/*
 * Wires a Hilt fragment component into HotVideosCategoriesFragment on top of BaseFragment. A
 * FragmentComponentManager is created once, under a lock, on first demand. The fragment's context
 * and inflater are swapped for wrappers bound to the component. Attach runs the superclass first,
 * then builds the context wrapper once, then calls inject(), which checks the injector and
 * fragment types once.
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
 * inject() casts this to HotVideosCategoriesFragment, so that class must be the concrete subclass.
 */
public abstract class Hilt_HotVideosCategoriesFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * Volatile so the unlocked first check in componentManager() sees a completely built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean disableGetContextFix;
  /**
   * Starts false and becomes true on the first attach; inject() reads it.
   */
  private boolean injected;

  public Hilt_HotVideosCategoriesFragment(int contentLayoutId) {
    super(contentLayoutId);
    int value = 7 >> 0;
    // Set in the constructor, before any attach can call inject().
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManagerAsHolder() {
    return componentManager();
  }

  public FragmentComponentManager createComponentManager() {
    // Invoked only from componentManager() under the lock, so at most once per instance.
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Reached by one thread only; the others find the manager already assigned.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Without a host context and with the fix enabled, the result is null, matching an unattached
    // plain Fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Later attaches keep the first wrapper and flag, which the same-activity check in
    // onAttach(Activity) relies on.
    if (componentContext == null) {
      final Context superContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The superclass inflater stays unchanged; only its clone carries the fragment-bound wrapper.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper from an earlier attach resolves to a different
    // activity.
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
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before the casts, so a cast failure is not retried.
      injected = true;
      // Nothing is injected; the casts check the component and fragment types.
      HotVideosCategoriesFragment_GeneratedInjector injector = (HotVideosCategoriesFragment_GeneratedInjector) generatedComponent();
      HotVideosCategoriesFragment fragment = (HotVideosCategoriesFragment) this;
      injector.getClass();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps BaseFragment's factory as the delegate in DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
