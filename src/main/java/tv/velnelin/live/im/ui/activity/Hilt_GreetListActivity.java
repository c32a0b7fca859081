/*
 * Hilt base activity for GreetListActivity. It creates a single ActivityComponentManager on
 * demand, returns that manager's component, and has Hilt's activity factory produce default view
 * models. Construction registers a ContextAvailableListener built with this activity and id 11.
 * After the base onCreate it fetches the SavedStateHandleHolder from the manager, and after the
 * base onDestroy it clears that holder. inject() does its work only on the first call.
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

public abstract class Hilt_GreetListActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread reading outside the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Flips to true on the first inject() call, which makes later calls no-ops.
     */
    private boolean injected = false;

    public Hilt_GreetListActivity() {
        super();
        _initHiltInternal();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // No members are injected; the casts only check the component and activity types.
            ImActivityEntryPoint imActivityEntryPoint = (ImActivityEntryPoint) generatedComponent();
            GreetListActivity greetListActivity = (GreetListActivity) this;
        }
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before the activity's context exists, so the listener
        // runs once the context becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 11));
    }

    private void initSavedStateHandleHolder() {
        // Only a Hilt component-holding application yields a holder. In any other case the field
        // stays null, and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Creation extras are supplied only when the holder reports itself invalid.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking after creation, and the second, made under the lock,
        // ensures only one manager is ever created.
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
     * Overridable factory method for the manager. The double check in componentManager() limits it
     * to one call per activity.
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
        // Hilt's activity factory wraps the base factory, which remains the fallback for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The holder is read only after the base onCreate finishes, keeping the base creation
        // steps first.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read once into a local, so the null test and the clear act on the same reference.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
