/*
 * Links WalletWithDrawSubmitActivity to Hilt. A context-available listener is registered at
 * construction, and one activity component manager is created on first use behind double-checked
 * locking. That manager serves generatedComponent(), getComponentManager() and inject(). Default
 * view model creation passes through Hilt's factory, which wraps BaseActivity's own. onCreate
 * fetches the saved-state holder after the superclass returns, provided the application is a
 * GeneratedComponentManager, and onDestroy clears whatever holder was stored.
 */
package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for WalletWithDrawSubmitActivity that ties Hilt member injection and view model creation into the
 * activity lifecycle.
 */
public abstract class Hilt_WalletWithDrawSubmitActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile, so the unlocked read in componentManager() sees either null or a complete manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Null until onCreate stores a holder, and it stays null under an application that is not a
     * GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the cast, so inject() never repeats its body, even after a throw.
     */
    private boolean injected = false;

    public Hilt_WalletWithDrawSubmitActivity() {
        // The listener is added before the activity's context exists, so it fires when onCreate
        // makes the context available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The index selects the case in WithdrawalActivityInjector that casts to this class.
        addOnContextAvailableListener(new WithdrawalActivityInjector(this, 0));
    }

    private void initSavedStateHandleHolder() {
        // The holder is saved by the assignment inside the condition; extras are added only when
        // isInvalid() reports true.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Lazily creates the manager once; the check inside the lock keeps two threads that both saw
     * null from each building one.
     */
    public final ActivityComponentManager componentManager() {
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
        // Returns the componentManager() object typed as GeneratedComponentManager.
        return componentManager();
    }

    public ActivityComponentManager createComponentManager() {
        // Runs inside the lock, at most once for each activity instance.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it has bindings for and delegates the rest to
        // BaseActivity's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the activity component does not implement
            // WalletWithDrawSubmitActivityInjector.
            WalletWithDrawSubmitActivityInjector injector = (WalletWithDrawSubmitActivityInjector) generatedComponent();
            WalletWithDrawSubmitActivity activity = (WalletWithDrawSubmitActivity) this;
            // A null component throws NullPointerException at getClass().
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Placed after super.onCreate, so the base class finishes creating before the holder is
        // fetched.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Reached only if onCreate stored a holder.
            savedStateHandleHolder.clear();
        }
    }
}
