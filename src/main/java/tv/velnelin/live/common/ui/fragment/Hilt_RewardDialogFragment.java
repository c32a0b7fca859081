/*
 * Base class that prepares RewardDialogFragment, a dialog fragment, for Hilt injection: it wraps
 * the base context in a component-aware wrapper, lazily creates the fragment component manager and
 * injects once on attach. Unlike the other Hilt bases it is not generic and also offers a
 * no-argument constructor. Attach builds the wrapper, then inject fetches the generated component
 * via componentManager; getContext, the cloned inflater and the view model factory all expose
 * Hilt's wrapped context or factory.
 */
package tv.velnelin.live.common.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tv.velnelin.live.base.ui.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RewardDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily from the base context on first need and never replaced afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Comes from Hilt's flag when the wrapper is built; when true, getContext still hands out the
     * wrapper once the base context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation below is seen fully built by readers outside the
     * lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second inject pass if the dialog fragment attaches again.
     */
    private boolean injected = false;

    public Hilt_RewardDialogFragment() {
    }

    public Hilt_RewardDialogFragment(int contentLayoutId) {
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
        // Gives null while detached, matching a normal fragment, except when the flag disables the
        // fix.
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
        // Fails on reattachment to a different activity, because the wrapper would still reference
        // the original.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // This overload has no same-activity check; initializeComponentContext keeps an existing
        // wrapper.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper so the dialog's inflated views get a
        // context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: no lock once set, and the inner check stops two threads both
        // creating a manager.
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
     * Reached from componentManager only while the stored manager is still null.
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
            // Flag set first, so injection happens once per instance.
            this.injected = true;
            ((AdminFragmentComponent) this.generatedComponent()).getClass();
            // The casts throw ClassCastException if the component is not an AdminFragmentComponent
            // or this is not a RewardDialogFragment, surfacing on first attach.
            RewardDialogFragment fragment = (RewardDialogFragment) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models come from Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
