/*
 * Sets up Hilt injection for TUIC2CChatActivity. The constructor registers a listener that injects
 * once the context becomes available, early in onCreate. The component manager is created lazily
 * and shared by generatedComponent and the saved-state holder setup in onCreate. The default
 * ViewModel factory is wrapped so Hilt can supply ViewModels, and the holder's extras are cleared
 * in onDestroy.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_TUIC2CChatActivity extends TUIBaseChatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the injector runs at most once, even if inject is called again after the
   * context listener fires.
   */
  private boolean injected = false;

  public Hilt_TUIC2CChatActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the Application hosts Hilt components; otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // When the holder reports invalid, it receives the activity's default ViewModel creation
      // extras.
      if (holder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Lazily creates the component manager with double-checked locking.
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
   * Creates the ActivityComponentManager.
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
    // Wraps the superclass factory so Hilt-provided ViewModels can be created, with the default
    // factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast requires the activity component to implement the injector interface, and the
      // second cast requires this to be a TUIC2CChatActivity.
      TUIC2CChatActivity_GeneratedInjector _generatedInjector = (TUIC2CChatActivity_GeneratedInjector) generatedComponent();
      _generatedInjector.injectTUIC2CChatActivity((TUIC2CChatActivity) this);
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
    // Clear the holder's creation extras.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
