/*
 * Base activity that connects Hilt to HostOnboardingActivity. The component manager is created on
 * first use under double-checked locking, and the default ViewModel factory is wrapped by Hilt's
 * DefaultViewModelFactories. The SavedStateHandleHolder is fetched after super.onCreate and
 * cleared after super.onDestroy. The constructor registers a ContextAvailableListener, and inject
 * only marks itself done on its first call.
 */
package tv.velnelin.live.live.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HostOnboardingActivity<VB extends ViewBinding, VM extends tv.velnelin.live.base.ui.BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees a non-null value on the unlocked check also sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call so later calls return at once.
     */
    private boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager; onDestroy checks for
     * that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_HostOnboardingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the activity gets its
        // context and is created.
        addOnContextAvailableListener(new ContextAvailableListener(this, 15));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's current default creation extras before any
            // ViewModel reads them.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once set, and the second check
        // stops two threads from each creating a manager.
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
     * Called at most once per activity, from inside the locked block of componentManager.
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
        // Wraps the superclass factory so ViewModels created for this activity go through Hilt's
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        HostOnboardingComponent component = (HostOnboardingComponent) generatedComponent();
        HostOnboardingActivity activity = (HostOnboardingActivity) this;
        component.getClass();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holder is set up only once the base activity's
        // creation has finished.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped setup, in which case there is nothing to clear.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
