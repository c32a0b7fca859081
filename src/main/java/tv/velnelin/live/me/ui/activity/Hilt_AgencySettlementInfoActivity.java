/*
 * Abstract base that connects a BaseActivity subclass to Hilt. It creates the activity component
 * on demand, wraps view-model creation in Hilt's activity factory, and keeps a saved-state holder
 * for the activity's lifetime. The constructor registers a ContextAvailableListener with index 29.
 * onCreate fills the holder after the superclass call, and onDestroy clears it.
 */
package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AgencySettlementInfoActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager(). It is volatile so readers outside the lock never see a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_AgencySettlementInfoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so the listener is registered before any lifecycle callback.
        // The index 29 goes to ContextAvailableListener unchanged.
        addOnContextAvailableListener(new ContextAvailableListener(this, 29));
    }

    private void initSavedStateHandleHolder() {
        // The assignment sits inside the condition, so it runs only for a
        // GeneratedComponentManager Application; otherwise the field stays null. Extras are set
        // only on an invalid holder.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: after the first creation the lock is never taken, and the inner
        // check stops a racing thread from replacing the manager.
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

    /**
     * Runs at most once, inside the lock in componentManager(). Whatever it returns is cached for
     * the life of the activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory as its delegate rather than
        // discarding it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is raised before any lookup, so the body executes at most once per
            // instance.
            injected = true;
            AgencySettlementInfoActivityInjector injector = (AgencySettlementInfoActivityInjector) generatedComponent();
            AgencySettlementInfoActivity activity = (AgencySettlementInfoActivity) this;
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
        // Null when setup was skipped in onCreate, so only a holder that was actually fetched gets
        // cleared.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
