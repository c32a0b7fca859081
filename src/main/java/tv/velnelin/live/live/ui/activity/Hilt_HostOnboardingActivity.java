package tv.velnelin.live.live.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;

/**
 * Base for HostOnboardingActivity. inject() casts this to that class, so any other subclass fails
 * there.
 */
public abstract class Hilt_HostOnboardingActivity<VB extends b0.a_2, VM extends tv.velnelin.live.base.ui.BaseViewModel> extends BaseActivity<VB, VM> implements R2.b_2 {
    private volatile P2.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private P2.l_2 savedStateHandleHolder;

    public Hilt_HostOnboardingActivity() {
        _initHiltInternal();
    }

    /**
     * Registered in the constructor so the listener is in place before a context becomes
     * available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 15));
    }

    /**
     * Runs only when the application implements R2.b_2. Otherwise savedStateHandleHolder stays
     * null and onDestroy skips it.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof R2.b_2) {
            this.savedStateHandleHolder = componentManager().b();
            if (this.savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Double-checked locking: the volatile field and the lock ensure concurrent first calls create
     * one manager.
     */
    public final P2.b_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public R2.b_2 generatedComponentManager() {
        return componentManager();
    }

    public P2.b_2 createComponentManager() {
        return new P2.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O2.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs once per instance, and later calls return early.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        HostOnboardingComponent component = (HostOnboardingComponent) generatedComponent();
        HostOnboardingActivity activity = (HostOnboardingActivity) this;
        component.getClass();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the creation extras stored in onCreate so they do not outlive the activity.
        P2.l_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
