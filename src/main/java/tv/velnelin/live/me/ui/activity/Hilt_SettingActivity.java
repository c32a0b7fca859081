package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;

public abstract class Hilt_SettingActivity<VB extends b0.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements R2.b_2 {

  private volatile P2.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SettingActivity() {
    _initHiltInternal();
  }

  private P2.l_2 savedStateHandleHolder;

  private void _initHiltInternal() {
    // Registered in the constructor so it is in place before the context is available.
    addOnContextAvailableListener(new HiltInjectionListener(this, 23));
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application is an R2.b_2.
    if (getApplication() instanceof R2.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Creation happens at most once: the first null check avoids the lock on later calls and the
   * second, under the lock, catches a race.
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

  public R2.b_2 componentManagerHolder() {
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O2.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Later calls do nothing.
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component's and the activity's types.
      SettingActivityInjector injector = (SettingActivityInjector) generatedComponent();
      SettingActivity activity = (SettingActivity) this;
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
    // Otherwise null, so the clear is guarded.
    if (savedStateHandleHolder !=  null) {
      savedStateHandleHolder.a = null;
    }
  }
}
