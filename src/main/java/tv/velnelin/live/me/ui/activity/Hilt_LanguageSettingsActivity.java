/*
 * Adds Hilt injection to LanguageSettingsActivity while keeping BaseActivity's binding and
 * ViewModel type parameters. A listener added in the constructor handles injection.
 * componentManager() lazily creates one ActivityComponentManager and returns the same instance on
 * every later call. A SavedStateHandleHolder from that manager is stored in onCreate and cleared
 * in onDestroy.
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

public abstract class Hilt_LanguageSettingsActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so an unlocked reader that sees a non-null value sees the whole manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Prevents inject() from repeating its lookup after the first call.
     */
    private boolean injected = false;

    /**
     * Null unless the application implements GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_LanguageSettingsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Adding it in the constructor ensures it is in place before onCreate dispatches
        // context-available listeners.
        addOnContextAvailableListener(new HiltInjectionListener(this, 12));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();

            // Extras are set only when the holder reports invalid; a valid holder is stored
            // unchanged.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }

            savedStateHandleHolder = holder;
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is skipped once a manager exists, and the recheck under
        // the lock creates only one manager.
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
     * Overridable; componentManager() calls it only while the field is still null.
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
        // Hilt's activity factory takes the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement this injector.
            LanguageSettingsActivityInjector injector = (LanguageSettingsActivityInjector) generatedComponent();
            LanguageSettingsActivity activity = (LanguageSettingsActivity) this;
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
