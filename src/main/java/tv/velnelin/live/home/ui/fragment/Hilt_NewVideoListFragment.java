/*
 * Attaches a fragment to a Hilt component by wrapping its host context in a component-aware
 * ContextWrapper during onAttach. getContext, the layout inflater and the default ViewModel
 * factory are all routed through that wrapper and component. A lazily built component manager
 * supplies generatedComponent. inject casts that component to NewVideoListComponent once per
 * instance. Until the first attach, there is no wrapper, and getContext returns null.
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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NewVideoListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * This is created on the first attach with a real context and reused for the rest of the
   * fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * Being volatile lets componentManager read the field without the lock once another thread has
   * set it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This stays false until the wrapper exists, so the null-returning branch of getContext applies
   * before the first attach.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_NewVideoListFragment(int id) {
    super(id);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking ensures exactly one manager is created even when threads race on the
    // first call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   *
   * <p>This can be overridden if a custom component manager is needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes inject idempotent, because both onAttach overloads reach it and reattaching
    // calls it again.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      NewVideoListComponent component = (NewVideoListComponent) generatedComponent();
      NewVideoListFragment fragment = (NewVideoListFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The state check accepts a null wrapper on the first attach, or a wrapper whose activity is
    // the same as the new one. A different activity fails the check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The inflater is cloned with a component-aware context, so views inflated by this fragment
    // can resolve its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
