/*
 * Base activity that sets up Hilt dependency injection for the photo pager screen, placed between
 * BaseActivity and the concrete activity. It builds one ActivityComponentManager per instance on
 * first use and exposes that manager's generated component. It also wraps the default ViewModel
 * factory with Hilt's factory. The SavedStateHandleHolder is obtained in onCreate and cleared in
 * onDestroy, and the constructor registers a context-available listener before onCreate runs.
 */
package tv.velnelin.live.base.ui.photoViewer;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PhotoPagerActivity<VB extends ViewBinding,VM extends BaseViewModel>
        extends BaseActivity<VB,VM>
        implements GeneratedComponentManagerHolder
{
    /**
     * Built on first use by componentManager(). The field is volatile so the unlocked first check
     * sees a fully built object.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards creation so that concurrent first calls build only one manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Lets the body of inject() run at most once per instance.
     */
    private boolean injected = false;
    /**
     * Set in onCreate only when the application is a generated component manager. It stays null
     * otherwise, which onDestroy checks for.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PhotoPagerActivity()
    {
        _initHiltInternal();
    }

    private void _initHiltInternal()
    {
        // Registered from the constructor, so the listener is in place before the activity's
        // context exists.
        addOnContextAvailableListener(new ContextAvailableListener(this,1));
    }

    private void initSavedStateHandleHolder()
    {
        // Skipped when the application does not implement GeneratedComponentManager, which leaves
        // the holder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the activity's default ViewModel creation extras; a valid
            // holder keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Provides the component manager, creating it once under a lock.
     */
    public final ActivityComponentManager componentManager()
    {
        if (componentManager == null) {
            synchronized(componentManagerLock)
            {
                // The second null check, made inside the lock, stops a thread that waited for the
                // lock from replacing a manager another thread has just built.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Subclasses may override it.
     */
    public ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's activity factory wraps the factory BaseActivity would otherwise supply.
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if (!injected) {
            injected = true;
            PhotoPagerComponent photoPagerComponent = ((PhotoPagerComponent) generatedComponent());
            PhotoPagerActivity photoPagerActivity = ((PhotoPagerActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, so BaseActivity's own setup comes first.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Read into a local before the null check. It is null when onCreate skipped the setup.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
