/*
 * Adds Hilt injection to FAQActivity while keeping BaseActivity's view binding and ViewModel type
 * parameters. The constructor registers an injection listener, and every component lookup goes
 * through one lazily created ActivityComponentManager. The activity's SavedStateHandleHolder comes
 * from that manager during onCreate and is cleared during onDestroy.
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

public abstract class Hilt_FAQActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path; volatile makes the published manager fully visible.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped to true before the lookup, so later inject() calls do nothing.
     */
    private boolean injected = false;

    /**
     * Assigned only when the application implements GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FAQActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The constructor is the earliest point to add it, ahead of onCreate dispatching
        // context-available listeners.
        addOnContextAvailableListener(new HiltInjectionListener(this, 6));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();

            // A holder that reports invalid is given the default ViewModel creation extras before
            // it is stored.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }

            savedStateHandleHolder = holder;
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: after the first call no lock is taken, and the inner check stops
        // duplicate managers under contention.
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
        // Hilt's activity factory is built with the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // A component that does not implement this injector interface makes the cast throw
            // ClassCastException.
            FAQActivityInjector injector = (FAQActivityInjector) generatedComponent();
            FAQActivity activity = (FAQActivity) this;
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
        // Skipped when setup in onCreate left the holder null.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
