/*
 * Connects the LiveDataActivity screen, which sits on BaseActivity, to a Hilt activity component.
 * The constructor registers a context-available listener, onCreate then takes a saved-state holder
 * from the component manager, and onDestroy clears that holder. One component manager, built
 * lazily, backs generatedComponent, componentManagerHolder and the holder setup. The default
 * ViewModel factory is wrapped by Hilt's activity factory helper.
 */
package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LiveDataActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  /**
   * Lock for creating componentManager, so threads racing past the first null check cannot each
   * build one.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LiveDataActivity() {
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    // Registered in the constructor, before onCreate, so the listener built from this activity and
    // its fixed integer fires once the context is available.
    addOnContextAvailableListener(new HiltInjectionListener(this, 14));
  }

  private void initSavedStateHandleHolder() {
    // When the Application is not a Hilt component manager, the holder stays null and onDestroy
    // has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The outer null check skips locking once the manager exists; the inner one stops a thread
    // that waited on the lock from replacing it.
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

  public GeneratedComponentManager componentManagerHolder() {
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component's and the activity's types.
      LiveDataActivityInjector injector = (LiveDataActivityInjector) generatedComponent();
      LiveDataActivity activity = (LiveDataActivity) this;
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
    if (savedStateHandleHolder !=  null) {
      savedStateHandleHolder.clear();
    }
  }
}
