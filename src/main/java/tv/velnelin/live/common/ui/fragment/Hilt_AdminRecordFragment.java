/*
 * Abstract base that provides Hilt wiring for AdminRecordFragment on top of BaseFragment. The
 * attach callbacks wrap the host context a single time through FragmentComponentManager and then
 * inject. getContext returns that wrapper, and onGetLayoutInflater clones the inflater into a
 * wrapper of its own for inflated views. A lazily created FragmentComponentManager backs
 * generatedComponent, and the view-model factory goes through Hilt's fragment factory.
 */
package tv.velnelin.live.common.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import tv.velnelin.live.base.ui.BaseFragment;

import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AdminRecordFragment<
        VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set at the start of inject's body, so the body runs at most once even though both onAttach
   * overloads call it.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_AdminRecordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext rather than this.getContext, because the override would call back
      // into initializeComponentContext and recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
          FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManagerHolder() {
    return componentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, the base context is null; if the flag is false this returns null. If the flag
    // is true, the wrapper made earlier is returned instead, since the flag only turns true after
    // that wrapper was assigned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Nothing to inject; only the casts and the null check remain.
      FragmentDataListener component = (FragmentDataListener) generatedComponent();
      AdminRecordFragment fragment = (AdminRecordFragment) this;
      component.getClass();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on a first attach, when there is no wrapper yet, and fails when the stored wrapper's
    // activity is not the one now attaching.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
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
    // The inflater's own context is wrapped here, separately from componentContext, and a fresh
    // wrapper is made on every call.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
