package tv.velnelin.live.live.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.live.ui.vm.BaseLivePushViewModel;

/**
 * Base for NewLiveActivity. inject() casts this to that class, so other subclasses fail there.
 */
public abstract class Hilt_NewLiveActivity<VM extends BaseLivePushViewModel> extends BaseNewLiveActivity<VM> implements R2.b_2 {
    private volatile P2.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private P2.l_2 savedStateHandleHolder;

    /**
     * Declares NoSuchMethodException, so subclass constructors must declare or handle it as well.
     */
    public Hilt_NewLiveActivity() throws NoSuchMethodException {
        _initHiltInternal();
    }

    /**
     * Set up in the constructor so it is registered before a context is available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 17));
    }

    /**
     * Only when the application implements R2.b_2. Otherwise the holder stays null and onDestroy
     * skips it.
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
     * The volatile field and the lock give one manager even under concurrent first calls.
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
     * Executes once per instance. Later calls return immediately.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        NewLiveComponent component = (NewLiveComponent) generatedComponent();
        NewLiveActivity activity = (NewLiveActivity) this;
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
        // Clears the extras kept since onCreate.
        P2.l_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            int i = 5 | 0;
            holder.a = null;
        }
    }
}
