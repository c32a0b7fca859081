/*
 * Hilt base activity for ImMessagePushEditActivity. It lazily creates one
 * ActivityComponentManager, exposes its component through generatedComponent(), and swaps in
 * Hilt's activity factory for default ViewModel creation. The constructor adds a
 * ContextAvailableListener built with this activity and id 12. onCreate calls the base first and
 * then obtains the SavedStateHandleHolder from the manager, and onDestroy calls the base first and
 * then clears that holder if one was set. A flag limits inject() to a single run.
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

public abstract class Hilt_ImMessagePushEditActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that a manager assigned under the lock is seen complete by readers that
     * do not lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Becomes true on the first inject() call, and every later call skips the body.
     */
    private boolean injected = false;

    public Hilt_ImMessagePushEditActivity() {
        super();
        _initHiltInternal();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // No members are injected; the casts only check the component and activity types.
            ImPutEntryPoint imPutEntryPoint = (ImPutEntryPoint) generatedComponent();
            ImMessagePushEditActivity imMessagePushEditActivity = (ImMessagePushEditActivity) this;
        }
    }

    private void _initHiltInternal() {
        // Done at construction time, so the listener is registered before any context is
        // available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 12));
    }

    private void initSavedStateHandleHolder() {
        // The holder is only obtained when the application is a Hilt component holder. If it is
        // not, the field stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // The default creation extras go to the holder only when it reports itself invalid.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: reads after creation take no lock, and the check inside the lock
        // keeps concurrent callers from building two managers.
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
     * Public and non-final, so a subclass may return its own manager. It runs at most once per
     * activity through componentManager().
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
        // The base factory is wrapped by Hilt's activity factory and stays the fallback for view
        // models Hilt does not supply.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base onCreate finishes before the holder is fetched, so the holder setup comes after
        // the base creation work.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A local copy is taken so the null test and the clear use the same reference.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
