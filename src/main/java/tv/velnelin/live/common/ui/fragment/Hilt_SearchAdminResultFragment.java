/*
 * Base class that wires SearchAdminResultFragment into Hilt: it hands out a component-aware
 * context wrapper, builds the fragment component manager on first use and injects a single time
 * during attach. Attach creates the wrapper, then inject reaches the generated component through
 * componentManager. getContext and the inflater clone expose that wrapper, and the default view
 * model factory is Hilt's.
 */
package tv.velnelin.live.common.ui.fragment;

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

public abstract class Hilt_SearchAdminResultFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created from the base context the first time it is needed and kept for the instance's
     * lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Set from Hilt's flag with the wrapper; when true, getContext returns the stored wrapper
     * after the base context becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so other threads never see a partly built manager from the locked creation in
     * componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject run only once, however many times attach happens.
     */
    private boolean injected = false;

    public Hilt_SearchAdminResultFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, as a plain fragment does, unless the flag turns the fix
        // off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops a reattachment to a different activity, because the existing wrapper still wraps
        // the first activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // No same-activity check in this overload; an existing wrapper is left in place.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater wraps a Hilt context so views inflated for this fragment are tied to
        // it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The outer null check skips locking after creation; the inner one prevents two threads
        // from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Used by componentManager only while no manager is stored.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // Flipped before the component lookup so repeated calls are no-ops.
            this.injected = true;
            ((SearchAdminResultComponent) this.generatedComponent()).getClass();
            // Throws ClassCastException on first attach if the component is not a
            // SearchAdminResultComponent or this is not a SearchAdminResultFragment.
            SearchAdminResultFragment fragment = (SearchAdminResultFragment) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands view model creation to Hilt's factory, wrapping the inherited default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
