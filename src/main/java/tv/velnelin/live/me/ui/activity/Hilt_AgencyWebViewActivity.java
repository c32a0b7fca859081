/*
 * Connects the activity that extends this base to Hilt. The constructor registers a
 * context-available listener, the activity component manager is built lazily on first request, and
 * view models come from Hilt's factory wrapped around the one BaseActivity supplies.
 * savedStateHandleHolder carries state from onCreate, which fills it after the superclass returns,
 * to onDestroy, which clears it. inject() reaches the component through generatedComponent(), so
 * the first injection also creates the manager if nothing asked for it earlier.
 */
package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for AgencyWebViewActivity that ties Hilt member injection and view model creation into
 * the activity lifecycle.
 */
public abstract class Hilt_AgencyWebViewActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock and read without it; volatile makes a non-null read
     * also see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Stays null unless the application implements GeneratedComponentManager, which is why
     * onDestroy checks it before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector cast, so a second inject() call returns at once even if the first
     * one threw.
     */
    private boolean injected = false;

    public Hilt_AgencyWebViewActivity() {
        // Registering here puts the listener in place before onCreate makes the context available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ContextAvailableListener finds inject() by reflection, so the kind is only a label here.
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }

    private void initSavedStateHandleHolder() {
        // The holder is stored as part of the condition whenever the application check passes,
        // even when it is valid; extras are supplied only when isInvalid() is true.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked null test skips the lock once the manager exists; the second test inside
        // the lock stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager getComponentManager() {
        return componentManager();
    }

    /**
     * Runs at most once per instance, inside the lock in componentManager().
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
        // View models Hilt has bindings for are built by Hilt's factory; any other class falls
        // back to BaseActivity's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            AgencyWebViewActivityInjector injector = (AgencyWebViewActivityInjector) generatedComponent();
            AgencyWebViewActivity activity = (AgencyWebViewActivity) this;
            // A null component makes getClass() throw NullPointerException here.
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holder is looked up once BaseActivity has finished its
        // own creation steps.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Reached only when onCreate stored a holder.
            savedStateHandleHolder.clear();
        }
    }
}
