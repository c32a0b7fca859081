package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;

public abstract class Hilt_PersonEditNameActivity<VB extends b0.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements R2.b_2 {

  /**
   * Must stay volatile for the unlocked first check to be sound.
   */
  private volatile P2.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PersonEditNameActivity() {
    _initHiltInternal();
  }

  private P2.l_2 savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 17));
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof R2.b_2) {
      savedStateHandleHolder = componentManager().b();
      // The extras are written only when the holder reports true from a().
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Lazy creation: only the first caller to win the lock builds the manager.
   */
  public final P2.b_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public P2.b_2 createComponentManager() {
    return new P2.b_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the same instance as componentManager().
   */
  public R2.b_2 componentManagerHolder() {
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O2.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Makes inject() run its body once per activity.
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component's and the activity's types.
      PersonEditNameActivityInjector injector = (PersonEditNameActivityInjector) generatedComponent();
      PersonEditNameActivity activity = (PersonEditNameActivity) this;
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
    // Null when the application does not implement R2.b_2.
    if (savedStateHandleHolder !=  null) {
      savedStateHandleHolder.a = null;
    }
  }
}
