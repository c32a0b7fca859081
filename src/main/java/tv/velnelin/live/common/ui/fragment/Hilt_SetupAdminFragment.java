/*
 * Base class that gives SetupAdminFragment Hilt injection: it builds a component-aware wrapper
 * around the base context, creates the fragment component manager lazily and injects exactly once
 * on attach. Attach prepares the wrapper, and inject then obtains the generated component through
 * componentManager. getContext and onGetLayoutInflater expose the wrapper, and
 * getDefaultViewModelProviderFactory routes view models through Hilt.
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

public abstract class Hilt_SetupAdminFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null before the first build from the base context, then reused until the instance is
     * discarded.
     */
    private ContextWrapper componentContext;
    /**
     * Taken from Hilt's flag with the wrapper; when true, getContext still returns the wrapper
     * once the base context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the manager published by the double-checked block is fully constructed for every
     * reader.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject from running twice on repeated attaches.
     */
    private boolean injected = false;

    public Hilt_SetupAdminFragment(int contentLayoutId) {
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
        // Null while detached, like a plain fragment, unless the fix has been disabled by the
        // flag.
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
        // Refuses a second attach to another activity, as the wrapper built earlier wraps the
        // first one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // This overload has no same-activity check; the wrapper is created only if it does not
        // exist yet.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the cloned inflater in a Hilt context ties views inflated for this fragment to
        // it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: skip the lock when already set, recheck inside so only one
        // manager is ever stored.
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
     * componentManager invokes this only while its field is null.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void inject() {
        // Set before fetching the component, so any later call returns immediately.
        if (!this.injected) {
            this.injected = true;
            ((UserManagerComponent) this.generatedComponent()).getClass();
            // Throws ClassCastException on first attach if the component is not a
            // UserManagerComponent or this is not a SetupAdminFragment.
            SetupAdminFragment fragment = (SetupAdminFragment) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Makes Hilt's fragment factory the default, wrapping the base one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
