/*
 * Abstract base that gives WebViewActivity its Hilt wiring on top of BaseActivity. A listener
 * added in the constructor fires once the context is available. componentManager lazily creates
 * one ActivityComponentManager, which generatedComponent and the saved-state setup share, and the
 * default view-model factory is wrapped by Hilt's activity factory. onCreate obtains the
 * SavedStateHandleHolder only after super.onCreate, and onDestroy clears it after super.onDestroy.
 */
package tv.velnelin.live.common.ui.activity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;

import tv.velnelin.live.base.ui.BaseActivity;

import tv.velnelin.live.base.ui.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WebViewActivity<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the body runs, so repeated inject calls do nothing after the first.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_WebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added during construction so it is registered before any context attaches; 3 is the type
    // code handed to the listener.
    addOnContextAvailableListener(new ContextAvailableListener(this, 3));
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view-model creation extras; a valid one
      // is left as it is.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager is built, and the
    // second keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManagerHolder() {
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Nothing to inject; only the casts and the null check remain.
      WebViewActivityComponent component = (WebViewActivityComponent) generatedComponent();
      WebViewActivity activity = (WebViewActivity) this;
      component.getClass();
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
}
