package tv.velnelin.live.im.ui.activity;

import app.viewmodel.ActivityComponentManager;
import app.viewmodel.SavedStateHandleHolder;

import components.ComponentManagerHolder;

import factories.HiltViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import viewbinding.ViewBinding;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;

/**
 * Base for ImMessagePushEditActivity that handles component creation, the view model factory and
 * saved-state extras.
 */
public abstract class Hilt_ImMessagePushEditActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements ComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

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
        // Registered during construction, before any lifecycle callback runs.
        addOnContextAvailableListener(new ContextAvailableListener(this, 12));
    }

    private void initSavedStateHandleHolder() {
        // Skips holder setup entirely when the application does not hold components;
        // savedStateHandleHolder then stays null.
        if (getApplication() instanceof ComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: one manager is created per activity, even if it is first
        // requested from two threads.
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
     * Overridable factory method; componentManager calls it at most once per instance.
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
        return HiltViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local before the null check; the holder is null when onCreate skipped setup.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
