/*
 * Abstract base that connects a BaseActivity subclass to Hilt. It creates the activity component
 * on demand, wraps view-model creation in Hilt's activity factory, and manages a saved-state
 * holder across onCreate and onDestroy. The constructor registers HiltInjectionListener with index
 * 1. That listener casts the activity back to this class and calls inject() when a context becomes
 * available.
 */
package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BindAgencyActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager(). It is volatile so the unlocked read there is reliable.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BindAgencyActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Index 1 has to match case 1 of HiltInjectionListener, or that listener's cast throws.
        addOnContextAvailableListener(new HiltInjectionListener(this, 1));
    }

    private void initSavedStateHandleHolder() {
        // Because the assignment is inside the condition, the field is filled only for a
        // GeneratedComponentManager Application. Extras are applied only to an invalid holder.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // Checked without and then with the lock, so concurrent first calls still produce a single
        // manager.
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager getComponentManager() {
        return componentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's activity factory as a delegate rather than
        // discarded.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag goes up first, so a second callback leaves injection untouched.
            injected = true;
            BindAgencyActivityInjector injector = (BindAgencyActivityInjector) generatedComponent();
            BindAgencyActivity activity = (BindAgencyActivity) this;
            injector.getClass();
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
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Stays null when the Application was not a GeneratedComponentManager, in which case
        // clearing is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
