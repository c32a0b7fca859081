/*
 * Hilt base activity for ImOfficialMessageActivity. A single ActivityComponentManager is created
 * lazily, its component is exposed through generatedComponent(), and default ViewModel creation
 * goes through Hilt's activity factory. The constructor registers a ContextAvailableListener built
 * with this activity and id 14. onCreate first lets the base activity set up and then fetches the
 * SavedStateHandleHolder from the manager. onDestroy first lets the base tear down and then clears
 * the holder if it was fetched. The injected flag keeps inject() from acting more than once.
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

public abstract class Hilt_ImOfficialMessageActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so threads that read it without the lock still see a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * False until the first inject() call, after which every call leaves the body untouched.
     */
    private boolean injected = false;

    public Hilt_ImOfficialMessageActivity() {
        super();
        _initHiltInternal();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // No members are injected; the casts only check the component and activity types.
            ImActivityBinding imActivityBinding = (ImActivityBinding) generatedComponent();
            ImOfficialMessageActivity imOfficialMessageActivity = (ImOfficialMessageActivity) this;
        }
    }

    private void _initHiltInternal() {
        // Done in the constructor, so the listener is waiting before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 14));
    }

    private void initSavedStateHandleHolder() {
        // A holder is fetched only when the application is a Hilt component holder. Otherwise the
        // field stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // The default creation extras are set on the holder only when it reports itself
            // invalid.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check makes reads cheap once the manager exists, and the locked check
        // guarantees only one manager is ever assigned.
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
     * Left open for subclasses to return a different manager. The double check in
     * componentManager() means it runs at most once per activity.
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
        // Hilt's activity factory wraps the base factory and falls back to it for view models
        // outside Hilt.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base onCreate runs first, so the holder is set up only after the base activity's
        // creation work.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A local copy gives the null check and the clear call the same reference.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
