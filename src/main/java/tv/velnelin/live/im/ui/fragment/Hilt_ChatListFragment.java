/*
 * Base fragment that hooks a fragment into Hilt injection. On attach it wraps the host context in
 * a component-aware ContextWrapper, lazily builds a single FragmentComponentManager and injects
 * once; getContext and onGetLayoutInflater then hand out that wrapper so lookups and inflated
 * views resolve through the fragment's component. onAttach must run before getContext can return
 * the wrapper.
 */
package tv.velnelin.live.im.ui.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChatListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach, then reused for every later attach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper after the fragment loses its context.
     */
    private boolean disableGetContextFix;
    /**
     * Lets inject run its body once although both onAttach overloads call it.
     */
    private boolean injected;
    private final Object componentManagerLock = new Object();

    public Hilt_ChatListFragment(int layout) {
        super(layout);
        this.injected = false;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so a later attach keeps the old one;
        // onAttach(Activity) checks for that.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Outer check skips the lock once set; the inner check stops two racing threads from
            // each creating a manager.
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
        // For a detached fragment this returns null unless the fix is disabled, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated injector declares no members, so only its type is checked here.
            ((ChatListComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sAreEqual = true;
        // A first attach has no wrapper and passes; otherwise the wrapper's activity must be this
        // same instance, so a fragment re-attached to a new activity fails with
        // IllegalStateException.
        if (contextWrapper != null) {
            Context activityUnwrapActivity = FragmentComponentManager.findActivity(contextWrapper);
            sAreEqual = activityUnwrapActivity == activity;
        }
        Preconditions.checkState(
                sAreEqual,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component wrapper, so views this fragment inflates see its
        // component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
