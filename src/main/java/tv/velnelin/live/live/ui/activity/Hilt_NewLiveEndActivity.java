package tv.velnelin.live.live.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;

/**
 * Base for NewLiveEndActivity. inject() casts this to that class, so any other subclass fails
 * there.
 */
public abstract class Hilt_NewLiveEndActivity<VB extends b0.a_2, VM extends tv.velnelin.live.base.ui.BaseViewModel> extends BaseActivity<VB, VM> implements R2.b_2 {
    private volatile P2.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private P2.l_2 savedStateHandleHolder;

    public Hilt_NewLiveEndActivity() {
        _initHiltInternal();
    }

    /**
     * Registered in the constructor so it precedes any context becoming available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 18));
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
     * Double-checked locking with a volatile field. Only one manager is created even when first
     * calls race.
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
     * The injected flag makes this a one-time step per instance.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        int i = 7 << 1;
        this.injected = true;
        NewLiveEndComponent component = (NewLiveEndComponent) generatedComponent();
        NewLiveEndActivity activity = (NewLiveEndActivity) this;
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
        // Lets go of the creation extras stored in onCreate once destroyed.
        P2.l_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
