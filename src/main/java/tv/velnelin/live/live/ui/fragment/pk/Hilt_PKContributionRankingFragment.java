/*
 * Base for PKContributionRankingFragment that connects the fragment to a Hilt dependency
 * component. Attaching wraps the host context once in a component context and runs inject a single
 * time. getContext and onGetLayoutInflater return that wrapper, so lookups and inflated views see
 * this fragment's component. The component manager is made lazily under a lock, and the view-model
 * factory is wrapped so Hilt can provide view models.
 */
package tv.velnelin.live.live.ui.fragment.pk;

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

public abstract class Hilt_PKContributionRankingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped for the component, created on the first attach and reused afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in componentManager publishes a complete manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured only when componentContext is first built; it stays false before that, so
     * getContext returns null while unattached.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run once even across repeated attaches.
     */
    private boolean injected = false;

    public Hilt_PKContributionRankingFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        // Later calls find the wrapper already set and change nothing, flag included.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner one stops two threads
        // that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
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
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag still false, as before the first attach, the result is
        // null; after the fix is disabled, a detached fragment keeps returning its earlier
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Sends view-model creation for this fragment through Hilt by wrapping the stock factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component has no members to inject; the casts only check the types.
            PKContributionRankingComponent component = (PKContributionRankingComponent) generatedComponent();
            PKContributionRankingFragment fragment = (PKContributionRankingFragment) this;
            component.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached again to an activity different from the one its
        // wrapper was built on; a first attach or the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context overload: the same setup, but without the activity check.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflates views with a component-wrapped context so they can reach this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
