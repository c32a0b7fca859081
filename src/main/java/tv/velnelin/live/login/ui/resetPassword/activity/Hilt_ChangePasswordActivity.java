package tv.velnelin.live.login.ui.resetPassword.activity;

import P2.l_2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;

public abstract class Hilt_ChangePasswordActivity<VB extends b0.a_2, VM extends BaseViewModel>
    extends BaseActivity<VB, VM> implements R2.b_2 {

  private volatile P2.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private l_2 savedStateHandleHolder;

  public Hilt_ChangePasswordActivity() {
    super();
    // Registered in the constructor so the listener fires when a context becomes available, which
    // happens before onCreate runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new ContextAvailableListener(
            this ,
            23
            ));
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application also implements R2.b_2; otherwise it stays
    // null.
    if (getApplication() instanceof R2.b_2) {
      savedStateHandleHolder = componentManager().b();

      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  public final P2.b_2 componentManager() {
    // Double-checked locking: the volatile field lets later callers skip the lock once the manager
    // is published.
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
   * Creates the component manager.
   */
  public P2.b_2 createComponentManager() {
    return new P2.b_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O2.a_2.a(
        this ,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guards against running the casts more than once.
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only verify the generated component and activity types.
      ChangePasswordComponent component = (ChangePasswordComponent) this.generatedComponent();
      ChangePasswordActivity activity = (ChangePasswordActivity) this;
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
    // Null when onCreate skipped the holder; clearing field a drops the stored extras after
    // destroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
