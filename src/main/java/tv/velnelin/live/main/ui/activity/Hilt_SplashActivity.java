/*
 * Base class that adds a Hilt activity component to SplashActivity on top of the generic
 * BaseActivity, and it keeps the view binding and ViewModel type parameters. Only a no-argument
 * constructor exists, and it registers a context-available listener. The component manager is
 * created lazily and shared by the component lookup, the ViewModel factory and the saved-state
 * holder, which is fetched in onCreate and cleared in onDestroy.
 */
package tv.velnelin.live.main.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SplashActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SplashActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires when the context becomes available during super.onCreate, which comes
        // before the holder setup in this class's onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 26));
    }

    private void initSavedStateHandleHolder() {
        // The whole setup is skipped when the application holds no Hilt component, and the holder
        // then stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Once the manager exists, this check returns it without locking, and the check repeated
        // inside the lock stops a second manager from being created by a concurrent caller.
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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory to delegate to.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and activity types are checked.
            SplashActivityComponent component = (SplashActivityComponent) generatedComponent();
            SplashActivity activity = (SplashActivity) this;
            component.getClass();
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
        // Read into a local and checked, because the holder is null whenever onCreate skipped its
        // setup.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
