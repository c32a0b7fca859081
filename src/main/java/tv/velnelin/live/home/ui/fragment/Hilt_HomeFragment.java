/*
 * Sits between BaseFragment and HomeFragment and gives the fragment a Hilt fragment component. A
 * FragmentComponentManager is created lazily and hands out that component. getContext() and the
 * layout inflater return wrappers from FragmentComponentManager, so lookups made through them
 * reach this fragment's component. Each onAttach builds the context wrapper, then calls inject(),
 * whose body runs at most once.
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

public abstract class Hilt_HomeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /** The injection-capable Context returned by {@link #getContext()}. */
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread reading it as non-null outside the lock also sees the fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays false until initializeComponentContext() runs, so before the first attach getContext()
   * returns null when the host context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the casts in inject(), so a failing cast is not retried on a later attach.
   */
  private boolean injected = false;

  public Hilt_HomeFragment(int contentLayoutId) {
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
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking pattern
    // The first null check is not locked to avoid unnecessary locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock: when two threads both saw null, only the first creates a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public Context getContext() {
    // The flag can only be true once the wrapper exists, so with the fix disabled the cached
    // wrapper is returned even after the host context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Body runs once per instance. Later attaches reuse the first wrapper, which is why
    // onAttach(Activity) checks that the activity is unchanged.
    if (componentContext == null) {
      final Context superContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the superclass inflater onto a wrapper around itself, so views inflated for this
    // fragment get a context tied to its component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must resolve to this same activity; otherwise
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
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Nothing is injected; the casts check the component and fragment types.
      HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      injector.getClass();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the delegate that DefaultViewModelFactories wraps for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
