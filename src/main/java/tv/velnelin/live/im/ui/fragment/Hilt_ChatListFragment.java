package tv.velnelin.live.im.ui.fragment;

import P2.k_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;

/**
 * Base class that sets up the dependency component for ChatListFragment and passes the binding and
 * view model types on to BaseFragment.
 */
public abstract class Hilt_ChatListFragment<VB extends b0.a_2, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements R2.b_2 {
    private ContextWrapper componentContext;
    private volatile k_2 componentManager;
    private boolean disableGetContextFix;
    private boolean injected;
    private final Object componentManagerLock = new Object();

    public Hilt_ChatListFragment(int layout) {
        super(layout);
        this.injected = false;
    }

    private void initializeComponentContext() {
        // The wrapper is built once and reused on later attaches. That reuse is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.disableGetContextFix = L2.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first read see a fully built
     * manager, and the lock keeps createComponentManager to a single call.
     */
    public final k_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public k_2 createComponentManager() {
        return new k_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context yet, this returns null unless disableGetContextFix is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O2.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes injection run once, even though both onAttach overloads call this method.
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
        // With no wrapper yet, the first attach passes the check.
        boolean sAreEqual = true;
        if (contextWrapper != null) {
            Context activityUnwrapActivity = k_2.b(contextWrapper);
            sAreEqual = activityUnwrapActivity == activity;
        }
        R2.c_2.a(
                sAreEqual,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context tied to this fragment.
        return cloneInContext.cloneInContext(new ViewComponentManager.FragmentContextWrapper(cloneInContext, this));
    }
}
