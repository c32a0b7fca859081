/*
 * Hooks a BaseFragment subclass into Hilt. One FragmentComponentManager is built lazily and kept,
 * the host Context and LayoutInflater are wrapped so lookups reach the fragment's component, and
 * ViewModels come from Hilt's default factory. Both onAttach overloads build the context wrapper
 * before calling inject, which runs once per instance and gives the RankingFragment a fresh
 * FollowRankAdapter.
 */
package tv.velnelin.live.me.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.ranking.adapter.FollowRankAdapter;
import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_RankingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and never cleared, so onAttach(Activity) can compare it with a
     * later host activity.
     */
    private ContextWrapper componentContext;

    /**
     * Read when the wrapper is built; when true, getContext still returns the wrapper after the
     * host context is gone.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();


    private boolean injected = false;

    public Hilt_RankingFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null check skips the lock once a manager is set; the inner one keeps two
        // threads from both creating a manager.
        if (this.componentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager((Fragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the wrapper is missing and the flag false, so this returns null
        // as a plain fragment would.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initializeComponentContext();
        return this.componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory((Fragment) this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Fragment.onAttach(Context) also calls onAttach(Activity) for an activity host, so one
        // attach reaches here twice; the flag keeps the adapter from being replaced on the second
        // call.
        if (this.injected )
            return;
        this.injected = true;
        AnchorWishSettingDialogFragmentComponent component = (AnchorWishSettingDialogFragmentComponent) generatedComponent();
        // This cast requires the instance to be a RankingFragment; any other subclass throws
        // ClassCastException before the adapter is assigned.
        RankingFragment fragment = (RankingFragment) this;
        Objects.requireNonNull(component);
        fragment.rankListAdapter = new FollowRankAdapter();
    }

    @Override
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if an earlier wrapper belongs to a different activity,
        // meaning this instance was reattached elsewhere.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == paramActivity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // The clone uses a wrapper built from the inflater, so views inflated for this fragment
        // can reach its component while the original inflater stays unchanged.
        return layoutInflater.cloneInContext((Context) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
