package tv.velnelin.live.main.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;

public abstract class Hilt_DeepLinkActivity extends AppCompatActivity implements R2.b_2 {
    private volatile P2.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private P2.l_2 savedStateHandleHolder;

    public Hilt_DeepLinkActivity() {
        _initHiltInternal();
    }

    public Hilt_DeepLinkActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    /**
     * Both constructors call this, so the listener is registered before the activity receives its
     * context.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 24));
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application does not implement the same interface, which leaves the
        // holder null.
        if (getApplication() instanceof R2.b_2) {
            P2.l_2 holder = componentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Uses double-checked locking on the volatile field, so only one manager is created even when
     * several threads call this.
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

    public void inject() {
        // The flag makes every call after the first a no-op.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and activity types are checked.
            DeepLinkActivityComponent component = (DeepLinkActivityComponent) generatedComponent();
            DeepLinkActivity activity = (DeepLinkActivity) this;
            component.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored creation extras once the activity is destroyed. The null check is
        // needed because the holder is set only when the application implements the interface.
        P2.l_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
