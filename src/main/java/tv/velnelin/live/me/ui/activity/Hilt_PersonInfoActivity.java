/*
 * Links the PersonInfoActivity screen, which extends BaseActivity, with a Hilt activity component.
 * A listener registered at construction runs once the context is available; onCreate then gets the
 * saved-state holder from the component manager, and onDestroy clears it. The component manager is
 * built lazily once per instance and serves generatedComponent, componentManagerHolder and the
 * holder setup, and the default ViewModel factory is wrapped by Hilt's activity factory helper.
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

public abstract class Hilt_PersonInfoActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  /**
   * Used only to serialize the first creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PersonInfoActivity() {
    int i = 2 & 0;
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    // Added during construction, so the listener, made from this activity and a fixed integer, is
    // in place before the context is attached.
    addOnContextAvailableListener(new HiltInjectionListener(this, 18));
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A valid holder keeps its state; only an invalid one is given this activity's default
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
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
   * Overridable factory for the manager; componentManager() is final and calls this at most once
   * per instance.
   */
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
    // Only the first call passes; injected stays true even if a cast then throws.
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component's and the activity's types.
      PersonInfoActivityInjector injector = (PersonInfoActivityInjector) generatedComponent();
      PersonInfoActivity activity = (PersonInfoActivity) this;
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
