package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;

public abstract class Hilt_QRCodeResultActivity<VB extends b0.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements R2.b_2 {

  /**
   * Volatile makes the unlocked first read see a fully built manager.
   */
  private volatile P2.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_QRCodeResultActivity() {
    _initHiltInternal();
  }

  private P2.l_2 savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 20));
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof R2.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Concurrent first calls still yield one manager: the lock serialises them and the recheck stops
   * the second.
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

  /**
   * Overridable; invoked at most once per activity, from inside the lock.
   */
  public P2.b_2 createComponentManager() {
    return new P2.b_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public R2.b_2 componentManagerHolder() {
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O2.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component's and the activity's types.
      QRCodeResultActivityInjector injector = (QRCodeResultActivityInjector) generatedComponent();
      QRCodeResultActivity activity = (QRCodeResultActivity) this;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Holder setup waits until after super.onCreate has returned.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skipped when no holder was created because the application is not an R2.b_2.
    if (savedStateHandleHolder !=  null) {
      savedStateHandleHolder.a = null;
    }
  }
}
