/*
 * Connects the OAuth login activity to Hilt's activity component. One lazily built
 * ActivityComponentManager serves generatedComponent and inject, and the ViewModel factory is
 * wrapped so Hilt can supply ViewModels. The constructor registers a context listener, the
 * SavedStateHandleHolder is set up after super.onCreate, and it is cleared after super.onDestroy.
 */
package tv.velnelin.live.login.ui.login.activity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseViewModel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OauthLoginActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();
    /**
     * The unlocked read in componentManager needs volatile so other threads see the manager only
     * once it is fully constructed.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    public Hilt_OauthLoginActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added during construction so the listener exists before a context is available. The
        // value 20 is passed unchanged.
        addOnContextAvailableListener(new ContextAvailableListener(this, 20));
    }

    private void initSavedStateHandleHolder() {
        // Without a GeneratedComponentManager Application the holder is never fetched, so
        // onDestroy has nothing to clear.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder receives the activity's default creation extras so saved-state handles
        // can be built from them.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // The first null check skips locking once the manager exists. The second check stops two
        // racing threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guard so repeated calls do nothing after the first.
        if (!injected) {
            injected = true;
            // The component has no members to inject; only the casts are checked.
            OauthLoginActivityComponent component = (OauthLoginActivityComponent) generatedComponent();
            OauthLoginActivity activity = (OauthLoginActivity) this;
        }
    }

    public GeneratedComponentManager componentManager_2() {
        return componentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the Application check returned early.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
