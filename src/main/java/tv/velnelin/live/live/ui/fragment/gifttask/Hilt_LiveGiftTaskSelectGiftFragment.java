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

/**
 * Base for LiveGiftTaskSelectGiftFragment. inject() casts this to that type, so every subclass
 * must be one.
 */
public abstract class Hilt_LiveGiftTaskSelectGiftFragment<VB extends b0.a_2, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements R2.b_2 {
    private ContextWrapper componentContext;
    private volatile P2.k_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_LiveGiftTaskSelectGiftFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        // The wrapper is created on the first call only. The flag comes from the context at that
        // moment and is never reread.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = L2.a_2.a(super.getContext());
        }
    }

    @Override
    public final P2.k_2 componentManager() {
        // Double-checked locking on a volatile field. The check inside the lock keeps concurrent
        // callers from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public P2.k_2 createComponentManager() {
        return new P2.k_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached, null is returned unless the flag read at initialization is set; then the
        // cached wrapper is returned.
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
        // Guards against a second run, because both onAttach overloads reach this.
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
        // This check runs before initialization, so it sees the wrapper from any earlier attach.
        // It passes when there is none or when P2.k_2.b of it is this activity.
        R2.c_2.a(contextWrapper == null || P2.k_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a cloned inflater whose context is a wrapper tied to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
