/*
 * Abstract base that connects a BaseActivity subclass to Hilt. It builds the activity component on
 * demand, wraps view-model creation in Hilt's activity factory, and keeps a saved-state holder
 * from onCreate to onDestroy. The constructor registers HiltInjectionListener with index 3. That
 * listener casts this activity back to this class and calls inject() once a context is available.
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

public abstract class Hilt_DeleteAccountActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager(). It is volatile so a non-null value seen without the
     * lock is fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DeleteAccountActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Index 3 ties this class to case 3 of HiltInjectionListener; changing one side alone
        // breaks that listener's cast.
        addOnContextAvailableListener(new HiltInjectionListener(this, 3));
    }

    private void initSavedStateHandleHolder() {
        // The field is filled only for a GeneratedComponentManager Application. Extras are set
        // only while the holder reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // The outer null check avoids locking on later calls, and the inner check keeps racing
        // threads from creating two managers.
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
        // Hilt's activity factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Setting the flag before the lookup makes any later call return without doing
            // anything.
            injected = true;
            DeleteAccountActivityInjector injector = (DeleteAccountActivityInjector) generatedComponent();
            DeleteAccountActivity activity = (DeleteAccountActivity) this;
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
        // Null when setup was skipped in onCreate, so nothing needs clearing in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
