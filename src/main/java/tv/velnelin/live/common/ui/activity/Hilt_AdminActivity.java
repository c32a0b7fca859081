package tv.velnelin.live.common.ui.activity;

import app.viewmodel.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import viewbinding.ViewBinding;

import internal.ComponentManagerHolder;

import lifecycle.HiltViewModelFactories;

import app.viewmodel.ActivityComponentManager;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;

import tv.velnelin.live.base.ui.BaseActivity;

import tv.velnelin.live.base.ui.BaseViewModel;

/**
 * Base for AdminActivity. It builds the component manager on first use and ties saved-state
 * handling to the activity lifecycle.
 */
public abstract class Hilt_AdminActivity<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseActivity<VB, VM> implements ComponentManagerHolder {

  /**
   * Volatile so the unlocked first read in componentManager() sees a fully built instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AdminActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so it is in place before the context becomes available. 2 is
    // this class's type code for ContextAvailableListener.
    addOnContextAvailableListener(new ContextAvailableListener(this, 2));
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a ComponentManagerHolder, which leaves the holder null.
    if (getApplication() instanceof ComponentManagerHolder) {
      this.savedStateHandleHolder = componentManager().savedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.creationExtras = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Double-checked locking: only one thread creates the manager, and later calls skip the lock.
   */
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

  public ComponentManagerHolder componentManagerHolder() {
    return componentManager();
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
    // Wraps the default factory, so ViewModels without Hilt bindings still come from it.
    return HiltViewModelFactories.activityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeat calls into no-ops.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the casts and the null check remain.
      AdminActivityComponent component = (AdminActivityComponent) generatedComponent();
      AdminActivity activity = (AdminActivity) this;
      component.getClass();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the holder is read once the activity is created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when initSavedStateHandleHolder skipped it. Clearing the extras drops
    // this activity's reference to them.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.creationExtras = null;
    }
  }
}
