/*
 * Base activity that connects Hilt to NewLiveEndActivity. A single ActivityComponentManager is
 * created lazily under double-checked locking and backs componentManager,
 * generatedComponentManager and generatedComponent. getDefaultViewModelProviderFactory wraps the
 * superclass factory with Hilt's DefaultViewModelFactories. The SavedStateHandleHolder is set up
 * after super.onCreate and cleared after super.onDestroy. The constructor registers a
 * ContextAvailableListener, and inject only sets its flag once.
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

public abstract class Hilt_NewLiveEndActivity<VB extends ViewBinding, VM extends tv.velnelin.live.base.ui.BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a non-null value read without the lock refers to a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * After the first inject call this is true and later calls return at once.
     */
    private boolean injected = false;
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager; otherwise it stays
     * null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_NewLiveEndActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction so it is attached before the activity gets a context.
        addOnContextAvailableListener(new ContextAvailableListener(this, 18));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras before any ViewModel uses
            // them.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // First check without the lock, then again inside it, so only one manager is ever
        // assigned.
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
     * Overridable factory; reached at most once per activity, inside the lock.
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
        // ViewModels for this activity are created through Hilt's factory, which wraps the
        // superclass one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        int i = 7 << 1;
        this.injected = true;
        NewLiveEndComponent component = (NewLiveEndComponent) generatedComponent();
        NewLiveEndActivity activity = (NewLiveEndActivity) this;
        component.getClass();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate, so the base activity has finished creating before the holder
        // is set up.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped setup, so there is nothing to clear.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
