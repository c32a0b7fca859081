/*
 * Base for LiveGiftTaskEditFragment that ties the fragment to a Hilt dependency component. On
 * attach it wraps the host context once in a component context and then runs inject a single time.
 * getContext and onGetLayoutInflater hand out that wrapped context, so lookups and inflated views
 * see this fragment's component. The component manager is built lazily under a lock, and the
 * view-model factory is wrapped so Hilt can supply view models.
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

public abstract class Hilt_LiveGiftTaskEditFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped for the component; built on the first attach and reused for the life of
     * this instance.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read only when componentContext is first built; until then it is false, so getContext
     * returns null while unattached.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject from running again when the fragment is attached more than once.
     */
    private boolean injected = false;

    public Hilt_LiveGiftTaskEditFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches reuse both.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // test stops two threads from both creating one.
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
        // Before attach the host context is null and the flag is still false, so null is returned
        // instead of a wrapper; once the fix is disabled, a detached fragment keeps returning its
        // earlier wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the stock factory so view models requested by this fragment go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component has no members to inject; the casts only check the types.
            LiveGiftTaskEditComponent component = (LiveGiftTaskEditComponent) generatedComponent();
            LiveGiftTaskEditFragment fragment = (LiveGiftTaskEditFragment) this;
            component.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a second attach uses a different activity from the one the existing wrapper was
        // built on; a first attach, or the same activity again, passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload does the same setup without the activity check.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component-wrapped context so views inflated for this
        // fragment resolve against its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
