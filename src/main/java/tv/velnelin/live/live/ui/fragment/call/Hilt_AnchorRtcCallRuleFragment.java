/*
 * Connects AnchorRtcCallRuleFragment to a Hilt fragment component, and only that subclass fits
 * because inject casts this to it. It supplies a wrapped context, a wrapped layout inflater and
 * Hilt's default view-model factory, and builds the component manager on demand. On attach, the
 * context wrapper is created once and inject then pulls the generated component. The wrapper, the
 * manager and the injected flag live on the instance, so every later context, inflation or
 * injection request reuses what the first attach set up.
 */
package tv.velnelin.live.live.ui.fragment.call;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.FragmentContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;

public abstract class Hilt_AnchorRtcCallRuleFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Created on the first initialization with a base context and kept for the fragment's
     * lifetime, including across detach.
     */
    private ContextWrapper componentContext;
    /**
     * Captured alongside the wrapper; while it stays false, a fragment without a host context
     * reports null from getContext.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so a thread that skips the lock in componentManager never sees a partly constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject idempotent, since both onAttach overloads and any re-attach call it.
     */
    private boolean injected = false;

    public Hilt_AnchorRtcCallRuleFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // The null check makes this a one-time step; re-attaching never rebuilds the wrapper,
        // which is why onAttach(Activity) verifies the activity.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContextFix = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check inside prevents duplicate creation under a race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hook for subclasses; componentManager calls it no more than once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Trace: with no host and the flag still false, this returns null before any wrapper
        // exists. Once the flag has been read as true, a detached fragment skips this branch and
        // receives the wrapper cached earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory serves as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only verify the component and fragment types.
            AnchorRtcCallRuleFragmentComponent anchorRtcCallRuleFragmentComponent = ((AnchorRtcCallRuleFragmentComponent) generatedComponent());
            AnchorRtcCallRuleFragment anchorRtcCallRuleFragment = ((AnchorRtcCallRuleFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach must reach the same activity as the wrapper built on the first;
        // otherwise the state check throws with the message below, and nothing else runs.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Uses a clone so the shared inflater keeps its context, while inflation for this fragment
        // goes through a wrapper bound to it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
