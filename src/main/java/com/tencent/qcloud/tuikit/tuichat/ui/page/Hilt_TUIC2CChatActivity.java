package com.tencent.qcloud.tuikit.tuichat.ui.page;

import app.viewmodel.ActivityComponentManager;
import app.viewmodel.SavedStateHandleHolder;
import components.ComponentManagerHolder;
import lifecycle.HiltViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

abstract class Hilt_TUIC2CChatActivity extends TUIBaseChatActivity implements ComponentManagerHolder {
  /**
   * Volatile is required for the double-checked locking below, so other threads never see a partly
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_TUIC2CChatActivity() {
    super();
    // Registered in the constructor so injection runs as soon as a context exists, before subclass
    // onCreate code reads injected fields.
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
    // The holder is fetched only when the application is a ComponentManagerHolder; otherwise it
    // stays null and onDestroy skips clearing.
    if (getApplication() instanceof ComponentManagerHolder) {
      SavedStateHandleHolder holder = componentManager().savedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      if (holder.isInUse()) {
        savedStateHandleHolder.creationExtras = getDefaultViewModelCreationExtras();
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
    return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // This flag makes inject() run once, even if the context-available callback fires again.
    if (!injected) {
      injected = true;
      // The generated component must implement the injector interface, or this cast throws.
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
      // Dropping the reference keeps this activity's creation extras from outliving it.
      savedStateHandleHolder.creationExtras = null;
    }
  }
}
