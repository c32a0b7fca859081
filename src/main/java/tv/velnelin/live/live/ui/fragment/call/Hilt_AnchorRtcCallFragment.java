/*
 * Connects AnchorRtcCallFragment to a Hilt fragment component; inject casts this to
 * AnchorRtcCallFragment, so only that subclass may extend it. It wraps the fragment's context,
 * layout inflater and default view-model factory, and creates the component manager lazily.
 * Attachment drives the order: either onAttach overload first builds the wrapped context once,
 * then calls inject, which fetches the generated component. The wrapper, manager and injected flag
 * are per-instance state, so getContext, inflation and injection all see the same wrapper after
 * the first attach.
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

public abstract class Hilt_AnchorRtcCallFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Built once from the base context and then reused; it is never reset on detach.
     */
    private ContextWrapper componentContext;
    /**
     * Set at the same moment the wrapper is built; while false, getContext returns null whenever
     * the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in componentManager sees a manager fully published by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so both onAttach overloads, or a re-attach, run it only once per instance.
     */
    private boolean injected = false;

    public Hilt_AnchorRtcCallFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Only the first call does work, so a later attach to another host keeps the old wrapper;
        // onAttach(Activity) checks for that case.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContextFix = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is absent, and the
        // inner check stops two racing threads from creating two managers.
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
     * Overridable factory, called at most once per instance through componentManager.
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
        // Example: before any attach, the super context is null and the flag is false, so null is
        // returned and no wrapper is made. After an attach with the fix disabled, a detached
        // fragment still gets the cached wrapper because initialization is skipped.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so Hilt's factory wraps it rather
        // than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only verify the component and fragment types.
            AnchorRtcCallFragmentComponent anchorRtcCallFragmentComponent = ((AnchorRtcCallFragmentComponent) generatedComponent());
            AnchorRtcCallFragment anchorRtcCallFragment = ((AnchorRtcCallFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeated attach, the existing wrapper must resolve to this same activity; a
        // different one fails here, before the wrapper or injection is touched.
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
        // Cloning leaves the host inflater untouched, while views inflated for this fragment get a
        // context wrapper tied to it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
