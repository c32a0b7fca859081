/*
 * Hooks TaskCenterFragment into Hilt: on attach it wraps the host context once and runs injection
 * once, then serves that wrapper from getContext and through the layout inflater. A lazily created
 * component manager backs both generatedComponent and injection, and default view model lookups go
 * through Hilt's fragment factory layered over the inherited one. The wrapper is never reset, so
 * it stays bound to the first host.
 */
package tv.velnelin.live.activity.ui.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TaskCenterFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * When true, getContext keeps returning the stored wrapper even after the fragment's own
     * context is gone.
     */
    private boolean disableGetContextFix;

    private ContextWrapper componentContext;

    /**
     * volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject; this flag makes only the first call do the work.
     */
    private boolean injected = false;

    public Hilt_TaskCenterFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs its body only while the wrapper is unset; super.getContext bypasses this class's own
     * override.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the second check under the lock stops two threads from each creating
     * a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Detached with the flag false gives null; otherwise the wrapper is returned instead of the
     * base context.
     */
    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            TaskCenterFragmentComponent injector = (TaskCenterFragmentComponent) generatedComponent();
            TaskCenterFragment fragment = (TaskCenterFragment) this;
            // The component has nothing to inject; only the null check on it remains.
            injector.getClass();
        }
    }

    /**
     * If a wrapper exists it must resolve to this same activity; otherwise the precondition throws
     * IllegalStateException, since a retained fragment was reattached to another activity.
     */
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Clones the inflater with a Hilt wrapper so views inflated for this fragment see a
     * fragment-linked context.
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
