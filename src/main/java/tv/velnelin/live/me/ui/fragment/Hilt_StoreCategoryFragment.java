/*
 * Sets up Hilt for a BaseFragment subclass and forwards the layout id to the base constructor. On
 * attach, the host context is wrapped once in a Hilt context wrapper and inject() runs; guards
 * keep repeat attaches from redoing either step. getContext() and onGetLayoutInflater() then
 * supply Hilt-wrapped contexts, the component comes from a FragmentComponentManager that is built
 * lazily and shared, and view models are created through a factory that wraps the default one.
 */
package tv.velnelin.live.me.ui.fragment;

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

public abstract class Hilt_StoreCategoryFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Assigned only while null, on the first initializeComponentContext() after attach, and then
     * kept for the life of the instance.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Keeps inject() from doing its work twice.
     */
    private boolean injected;

    public Hilt_StoreCategoryFragment(int rootViewId) {
        super(rootViewId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Needs the host context, which super.getContext() returns only after super.onAttach;
            // both onAttach overloads call super first for this reason.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: a fragment that has never been attached has a null super context and the flag
        // still false, so this returns null; with the fix disabled, the cached wrapper is returned
        // even when detached.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the cast, so a cast failure is not repeated on the next
            // attach.
            this.injected = true;
            // The generated component must be this fragment's injector
            StoreCategoryFragmentInjector injector = (StoreCategoryFragmentInjector) this.generatedComponent();
            StoreCategoryFragment fragment = (StoreCategoryFragment) this;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cached wrapper is never rebuilt, so any later attach must come from the same
        // activity it was built from.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // androidx's onAttach(Context) also calls onAttach(Activity) when the host has an
        // activity, so these steps may run twice; the null check and the injected flag make the
        // repeat a no-op.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a context tied to this fragment's component, so inflated
        // views receive that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
