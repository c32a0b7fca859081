/*
 * Hilt base activity for ImMessagePutActivity. It builds one ActivityComponentManager the first
 * time one is requested, exposes that manager's component, and lets Hilt's activity factory create
 * default view models. The constructor registers a ContextAvailableListener built with this
 * activity and id 13. When created, it runs the base onCreate and then takes the
 * SavedStateHandleHolder from the manager. When destroyed, it runs the base onDestroy and then
 * clears that holder. Repeated inject() calls are ignored after the first.
 */
package tv.velnelin.live.im.ui.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ImMessagePutActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager written inside the synchronized block is visible, fully built, to
     * readers that skip the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Records that inject() has run once, so further calls return without doing anything.
     */
    private boolean injected = false;

    public Hilt_ImMessagePutActivity() {
        super();
        _initHiltInternal();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // No members are injected; the casts only check the component and activity types.
            ImActivityModule imActivityModule = (ImActivityModule) generatedComponent();
            ImMessagePutActivity imMessagePutActivity = (ImMessagePutActivity) this;
        }
    }

    private void _initHiltInternal() {
        // Called from the constructor, so the listener is registered before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 13));
    }

    private void initSavedStateHandleHolder() {
        // The holder is taken only if the application is a Hilt component holder. Otherwise it
        // stays null, and onDestroy leaves it alone.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // The holder receives the default creation extras only when it reports itself invalid.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Outer check skips locking once the manager is set, and the inner check stops a second
        // manager being created by a racing thread.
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
     * Overridable manager factory. componentManager() calls it no more than once per activity.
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
        // Hilt's factory is layered over the base factory, which still serves view models Hilt
        // does not handle.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Base creation work completes before the holder is looked up.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is read into a local so that the null check and the clear see one reference.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
