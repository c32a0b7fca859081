/*
 * Base for LiveGiftTaskSelectGiftFragment that links the fragment to a Hilt dependency component.
 * The first attach wraps the host context in a component context and runs inject once. getContext
 * and onGetLayoutInflater then hand out that wrapper, so lookups and inflated views reach this
 * fragment's component. The component manager is created lazily behind a lock, and the default
 * view-model factory is wrapped so Hilt can build view models.
 */
package tv.velnelin.live.live.ui.fragment.gifttask;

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

public abstract class Hilt_LiveGiftTaskSelectGiftFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Component-wrapped host context; created on the first attach and kept for this instance's
     * whole life.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so threads reading it outside the lock in componentManager see a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set only when componentContext is first built; false before that, which makes getContext
     * return null while the fragment is unattached.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second inject when the fragment is attached again.
     */
    private boolean injected = false;

    public Hilt_LiveGiftTaskSelectGiftFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are set only on the first call; later calls keep the existing
        // values.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null test avoids locking after creation; the second, inside the lock, stops
        // two racing threads from both creating a manager.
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
        // An unattached fragment has a null host context and a false flag, so it gets null rather
        // than a wrapper; with the fix disabled, a detached fragment keeps getting its old
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation for this fragment through Hilt by wrapping the stock factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component has no members to inject; the casts only check the types.
            LiveGiftTaskSelectGiftComponent component = (LiveGiftTaskSelectGiftComponent) generatedComponent();
            LiveGiftTaskSelectGiftFragment fragment = (LiveGiftTaskSelectGiftFragment) this;
            component.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is reattached to an activity other than the one its wrapper came
        // from; a first attach or a reattach to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same setup as the Activity overload, without the activity check.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-wrapped context, so views inflated here can
        // reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
