/*
 * Connects the PersonInfoEditActivity screen, built on BaseActivity, to a Hilt activity component.
 * Construction registers a context-available listener; in onCreate, after the base class, the
 * saved-state holder is fetched from the component manager, and onDestroy clears it after the base
 * class. The component manager is created on first request and then reused by generatedComponent,
 * componentManagerHolder and the holder setup, while the default ViewModel factory is wrapped by
 * Hilt's activity factory helper.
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

public abstract class Hilt_PersonInfoEditActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements GeneratedComponentManagerHolder {

  /**
   * Stays null until componentManager() first runs; volatile lets the lock-free check see a
   * complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PersonInfoEditActivity() {
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 19));
  }

  private void initSavedStateHandleHolder() {
    // Under a non-Hilt Application the holder is never fetched, so the field stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The inner check matters when two threads pass the outer one: the second to get the lock
    // finds the manager already built.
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
    // Hilt's helper takes the inherited factory and returns the one the activity's
    // ViewModelProvider will use.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component's and the activity's types.
      PersonInfoEditActivityInjector injector = (PersonInfoEditActivityInjector) generatedComponent();
      PersonInfoEditActivity activity = (PersonInfoEditActivity) this;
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
