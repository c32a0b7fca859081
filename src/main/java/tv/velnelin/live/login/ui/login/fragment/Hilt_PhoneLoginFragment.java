/*
 * Connects the phone login fragment to Hilt's fragment component. A lazily built
 * FragmentComponentManager backs generatedComponent and inject. A ContextWrapper built on first
 * attach is returned from getContext and used for layout inflation, so code reaching the
 * fragment's context or inflated views resolves to this fragment. Both onAttach overloads set up
 * the wrapper and then inject; the injected flag and the null check on componentContext keep that
 * work to once per instance.
 */
package tv.velnelin.live.login.ui.login.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PhoneLoginFragment extends BaseLoginFragment implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is created. Until then it is false.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: the manager is created only once, and
        // callers after that skip the lock.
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

    @Override
    public Context getContext() {
        // Before attach, or after detach while the fix is enabled, the base context is null and
        // getContext returns null. With the fix disabled, the cached wrapper is returned even when
        // there is no host.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default so Hilt can build fragment-scoped ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        // Built only once. Later attaches reuse the wrapper from the first host.
        if (componentContext == null) {
            Context androidContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(androidContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Makes the call idempotent when both onAttach overloads run for one attach.
        if (!injected) {
            injected = true;
            // The component has no members to inject; only the casts are checked.
            PhoneLoginFragmentComponent component = (PhoneLoginFragmentComponent) generatedComponent();
            PhoneLoginFragment fragment = (PhoneLoginFragment) this;
        }
    }

    public GeneratedComponentManager componentManager_2() {
        return componentManager();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper prev = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity. Otherwise
        // checkState throws IllegalStateException, because a retained fragment would keep a stale
        // context.
        Preconditions.checkState(
                prev == null || FragmentComponentManager.findActivity(prev) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check. It relies on the shared lazy setup and the
        // inject guard.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper makes views inflated for this
        // fragment see the fragment's context instead of the bare activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
