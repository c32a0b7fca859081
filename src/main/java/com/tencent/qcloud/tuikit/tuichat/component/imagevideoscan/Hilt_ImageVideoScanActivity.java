/*
 * Sets up dependency injection for ImageVideoScanActivity, the subclass it is cast to. Each
 * constructor registers a context-available listener, so inject() runs once the activity has a
 * context. componentManager() lazily builds one ActivityComponentManager, which backs both
 * generatedComponent() and the saved-state holder. onCreate fetches that SavedStateHandleHolder
 * and onDestroy clears it, so the holder lives only as long as the activity.
 */
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_ImageVideoScanActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Guards inject() so a repeated context callback does not inject members twice; it is set
     * before the injection call.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager fully published by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_ImageVideoScanActivity.this.inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        if (!(this.getApplication() instanceof GeneratedComponentManager)) {
            return;
        } else {
            // Reached only when the application is a component-manager holder; otherwise the
            // holder stays null and onDestroy skips clearing it.
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                // When the holder reports itself invalid, it is given this activity's default
                // ViewModel creation extras.
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }

        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels for this activity can be supplied through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The casts require this instance to be an ImageVideoScanActivity and the component to
        // implement the injector interface; otherwise a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ((ImageVideoScanActivity_GeneratedInjector) this.generatedComponent()).injectImageVideoScanActivity((ImageVideoScanActivity) this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }

    }

    public Hilt_ImageVideoScanActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public Hilt_ImageVideoScanActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }
}
