/*
 * Hooks ViolationActivity into Hilt. The constructor adds a context-available listener, and
 * componentManager() creates the activity component manager once and shares it with
 * generatedComponent() and inject(). The default view model factory is Hilt's, wrapping
 * BaseActivity's factory for view models Hilt has no binding for. The saved-state holder is
 * fetched after super.onCreate and cleared after super.onDestroy, and is kept only when the
 * application is a GeneratedComponentManager.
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

/**
 * inject() casts this to ViolationActivity, so only it may extend this.
 */
public abstract class Hilt_ViolationActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile because componentManager() reads it outside the lock; a non-null read therefore
     * sees a complete manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Monitor for the one-time creation in componentManager().
     */
    private final Object componentManagerLock = new Object();

    /**
     * Flips to true before the cast, so later inject() calls return at once even after a failure.
     */
    private boolean injected = false;

    /**
     * Null when the application is not a GeneratedComponentManager, and then onDestroy skips
     * clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ViolationActivity() {
        super();
        // Added before the context exists, so the listener runs when onCreate makes it available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 26));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();

            // Extras are supplied only to a holder that reports itself invalid; a valid one keeps
            // what it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }

            // Stored in both cases, valid or not, so onDestroy can clear it.
            savedStateHandleHolder = holder;
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked test skips synchronization after creation; the test inside the lock keeps
        // two threads that both saw null from creating two managers.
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
     * Called at most once per instance, from inside the lock.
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
        // Hilt's factory handles view models it has bindings for; any other class goes to
        // BaseActivity's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ViolationActivityInjector injector = (ViolationActivityInjector) generatedComponent();
            ViolationActivity activity = (ViolationActivity) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity's onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Reached only if onCreate stored a holder.
            savedStateHandleHolder.clear();
        }
    }
}
