/*
 * Adds Hilt injection to FansActivity on top of BaseActivity, with its binding and ViewModel type
 * parameters left open. An injection listener is registered at construction time, and
 * componentManager() creates one ActivityComponentManager on demand that every lookup shares. That
 * manager supplies the SavedStateHandleHolder that onCreate stores and onDestroy clears.
 */
package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FansActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a non-null read outside the lock also sees a fully initialized manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() do its lookup and cast only on the first call.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FansActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering it here puts it in place before onCreate notifies context-available
        // listeners.
        addOnContextAvailableListener(new HiltInjectionListener(this, 7));
    }

    private void initSavedStateHandleHolder() {
        // If the application does not implement GeneratedComponentManager, no holder is kept and
        // onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();

            // A valid holder keeps its existing extras; only an invalid one is given this
            // activity's defaults.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }

            savedStateHandleHolder = holder;
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking once a manager exists; the second, under the lock,
        // ensures only one is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // Hilt's activity factory uses the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // ClassCastException results if the component lacks this injector interface.
            FansActivityInjector injector = (FansActivityInjector) generatedComponent();
            FansActivity activity = (FansActivity) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null whenever setup in onCreate was skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
