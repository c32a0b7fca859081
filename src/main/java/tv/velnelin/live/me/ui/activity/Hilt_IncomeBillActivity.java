package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;

/**
 * Only IncomeBillActivity may extend this; inject() casts this to it.
 */
public abstract class Hilt_IncomeBillActivity<VB extends b0.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements R2.b_2 {
    private volatile P2.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private P2.l_2 savedStateHandleHolder;

    public Hilt_IncomeBillActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 11));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof R2.b_2) {
            P2.l_2 holder = componentManager().b();

            if (holder.a()) {
                holder.a = getDefaultViewModelCreationExtras();
            }

            savedStateHandleHolder = holder;
        }
    }

    @Override
    public final P2.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The inner check under the lock keeps creation to one manager when threads arrive
                // together.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // One injection per instance; the flag is unsynchronized.
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements this injector type.
            IncomeBillActivityInjector injector = (IncomeBillActivityInjector) generatedComponent();
            IncomeBillActivity activity = (IncomeBillActivity) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is attached to its application by then.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the application is not an R2.b_2 or onCreate never ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
