/*
 * Base activity that connects Hilt to NewLiveActivity, on top of BaseNewLiveActivity. The
 * component manager is created once, lazily, under a lock and reused by every accessor. The
 * ViewModel factory from the superclass is wrapped by Hilt's DefaultViewModelFactories. The
 * SavedStateHandleHolder is fetched in onCreate and cleared in onDestroy. The constructor
 * registers a ContextAvailableListener, and inject only marks itself done the first time.
 */
package tv.velnelin.live.live.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.live.ui.vm.BaseLivePushViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NewLiveActivity<VM extends BaseLivePushViewModel> extends BaseNewLiveActivity<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, which makes the unlocked check in componentManager see either null or a complete
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject do its work once; later calls return immediately.
     */
    private boolean injected = false;
    /**
     * Remains null when the application is not a GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_NewLiveActivity() throws NoSuchMethodException {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so it is already attached when the activity receives its
        // context.
        addOnContextAvailableListener(new ContextAvailableListener(this, 17));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default creation extras so ViewModels created later can
            // read them.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: a locked re-check keeps a second thread from creating another
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager generatedComponentManager() {
        return componentManager();
    }

    /**
     * Overridable factory; called at most once per activity, under the lock.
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
        // Wraps the superclass factory so ViewModel creation for this activity goes through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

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
        // Runs after super.onCreate has completed.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate set nothing up, so the clear is skipped.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            int i = 5 | 0;
            holder.clear();
        }
    }
}
