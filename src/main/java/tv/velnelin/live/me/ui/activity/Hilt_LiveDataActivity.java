package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;

public abstract class Hilt_LiveDataActivity<VB extends b0.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements R2.b_2 {

  /**
   * Volatile so the unlocked read in componentManager() sees a fully built instance.
   */
  private volatile P2.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LiveDataActivity() {
    _initHiltInternal();
  }

  private P2.l_2 savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 14));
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
   * Built lazily and at most once per activity; the second null check inside the lock stops two
   * threads from each creating one.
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
    // Only the first call gets past this flag; later calls do nothing.
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component's and the activity's types.
      LiveDataActivityInjector injector = (LiveDataActivityInjector) generatedComponent();
      LiveDataActivity activity = (LiveDataActivity) this;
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
    // The holder stays null when the application is not an R2.b_2, so it is only cleared if it was
    // set.
    if (savedStateHandleHolder !=  null) {
      savedStateHandleHolder.a = null;
    }
  }
}
