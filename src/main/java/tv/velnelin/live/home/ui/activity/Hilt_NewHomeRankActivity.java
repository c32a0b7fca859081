/*
 * Hilt base for NewHomeRankActivity: the constructor registers a context-available listener,
 * onCreate prepares the saved-state holder, and onDestroy clears it. componentManager() builds the
 * activity component lazily and is shared by generatedComponent(), the holder setup and inject(),
 * which runs its body only once.
 */
package tv.velnelin.live.home.ui.activity;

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

public abstract class Hilt_NewHomeRankActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so threads that skip the lock in componentManager() see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Set on the first inject() call; later calls return at once.
     */
    private boolean injected = false;

        public Hilt_NewHomeRankActivity() {
            super();

            _initHiltInternal();
        }


        private void _initHiltInternal() {
            // Kind 8 sets this listener apart from the 5 to 7 and 9 used by the other bases shown;
            // registering in the constructor puts it in place before onCreate.
            addOnContextAvailableListener(new ContextAvailableListener(this, 8));
        }

        private void initSavedStateHandleHolder() {
            // Without a Hilt application the holder stays null, which is why onDestroy checks for
            // null.
            if (getApplication() instanceof GeneratedComponentManager) {
                savedStateHandleHolder = componentManager()
                        .getSavedStateHandleHolder();
                // An invalid holder is refilled from the default view model creation extras.
                if (savedStateHandleHolder.isInvalid()) {
                    savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                }
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            initSavedStateHandleHolder();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (savedStateHandleHolder != null) {
                savedStateHandleHolder.clear();
            }
        }


        @Override
        public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        public ActivityComponentManager createComponentManager() {
            return new ActivityComponentManager(this);
        }

        public final ActivityComponentManager componentManager() {
            // The unlocked check keeps later calls lock-free, and the second check inside the lock
            // stops two threads from each creating a manager.
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = createComponentManager();
                    }
                }
            }
            return componentManager;
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }

          public void inject() {
            if (injected) {
                return;
            }
            injected = true;
            // Fails with ClassCastException if the component lacks NewHomeRankComponent; the next
            // cast fails unless this object is a NewHomeRankActivity.
            NewHomeRankComponent iNewHomeRankComponent = ((NewHomeRankComponent) generatedComponent());
            NewHomeRankActivity iNewHomeRankActivity = (NewHomeRankActivity) this;
            // Only checks that the component exists.
            iNewHomeRankComponent.getClass();
          }
}
