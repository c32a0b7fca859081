package tv.velnelin.live.live.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;

/**
 * Base for LiveWatchActivity. inject() casts this to that class, so other subclasses fail there.
 */
public abstract class Hilt_LiveWatchActivity<VB extends b0.a_2, VM extends tv.velnelin.live.base.ui.BaseViewModel> extends BaseActivity<VB, VM> implements R2.b_2 {
    private volatile P2.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private P2.l_2 savedStateHandleHolder;

    public Hilt_LiveWatchActivity() {
        _initHiltInternal();
    }

    /**
     * Added in the constructor so the listener exists before any context becomes available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 16));
    }

    /**
     * Runs only if the application implements R2.b_2. Otherwise the holder stays null and
     * onDestroy does nothing.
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
     * Double-checked locking on a volatile field. Concurrent first calls still create a single
     * manager.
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
     * Guarded by injected, so repeated calls have no effect.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        LiveWatchComponent component = (LiveWatchComponent) generatedComponent();
        LiveWatchActivity activity = (LiveWatchActivity) this;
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
        // Releases the extras stored during onCreate when the activity is destroyed.
        P2.l_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
