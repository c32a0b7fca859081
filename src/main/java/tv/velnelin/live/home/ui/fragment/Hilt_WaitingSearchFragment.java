/*
 * Provides Hilt injection plumbing for a BaseFragment subclass. Attaching builds, once, a
 * ContextWrapper tied to the fragment's component and then runs a flag-guarded inject step that
 * requests the component. That component comes from one FragmentComponentManager, created lazily
 * under a lock and shared by generatedComponent, getComponentManager and inject. getContext serves
 * the stored wrapper; the default view-model factory and the inflater are wrapped by Hilt so they
 * resolve the same component.
 */
package tv.velnelin.live.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.FragmentContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WaitingSearchFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and left in place afterward, giving onAttach(Activity) the previous
     * activity to compare against.
     */
    private ContextWrapper componentContext;
    /**
     * Marked volatile because componentManager reads it outside the lock after another thread may
     * have set it inside.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Captured from the base context together with the wrapper; false by default, so a detached
     * getContext yields null.
     */
    private boolean disableGetContextFix;
    /**
     * Flipped to true on the first inject so further attach callbacks do not request the component
     * again.
     */
    private boolean injected = false;

    public Hilt_WaitingSearchFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Only the first call with no wrapper does anything, and it reads super.getContext() to stay
     * clear of the overriding getContext.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * Fast path returns without locking once set; under the lock the null is rechecked so racing
     * threads create just one manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager getComponentManager() {
        return componentManager();
    }

    /**
     * Reached at most once per instance through componentManager; overriding it swaps the manager
     * implementation.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // components.ComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment returns null unless the flag is true, in which case the stored
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base default factory so ViewModels requested
        // through this fragment can be built with Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast throws ClassCastException if the component does not implement
     * WaitingSearchComponent; only getClass is called on it afterwards.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            WaitingSearchComponent waitingSearchComponent = (WaitingSearchComponent) generatedComponent();
            WaitingSearchFragment waitingSearchFragment = (WaitingSearchFragment) this;
            waitingSearchComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // IllegalStateException when the activity behind the stored wrapper differs from the new
        // one, as with a retained fragment after recreation; the first attach passes on the null
        // wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must run before inject so the wrapper and flag exist when the component is requested.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // androidx may already have delegated from onAttach(Context) to onAttach(Activity), in
        // which case these guarded calls are no-ops.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone with a component-aware wrapper, so views it inflates
        // can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
