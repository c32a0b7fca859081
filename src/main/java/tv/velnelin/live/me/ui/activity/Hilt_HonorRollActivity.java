/*
 * Adds Hilt injection to HonorRollActivity while keeping BaseActivity's binding and ViewModel type
 * parameters. An injection listener is registered at construction, and all component access goes
 * through one ActivityComponentManager that is created on first use. That manager provides the
 * SavedStateHandleHolder which onCreate stores and onDestroy clears.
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

public abstract class Hilt_HonorRollActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so an unlocked non-null read also sees the manager's completed construction.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the lookup runs, so inject() does its work only once.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_HonorRollActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The constructor adds it early, so it is registered before onCreate dispatches
        // context-available listeners.
        addOnContextAvailableListener(new HiltInjectionListener(this, 10));
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, no holder is set and onDestroy
        // skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();

            // A holder that reports invalid gets this activity's default creation extras; a valid
            // one is left unchanged.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }

            savedStateHandleHolder = holder;
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // No lock is taken once a manager exists; inside the lock, the second null check prevents
        // two managers from being created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Not final, so a subclass can supply its manager; it is called only while the field is null.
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
        // The superclass factory serves as the delegate of Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // A ClassCastException is thrown if the component does not implement this injector
            // interface.
            HonorRollActivityInjector injector = (HonorRollActivityInjector) generatedComponent();
            HonorRollActivity activity = (HonorRollActivity) this;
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
