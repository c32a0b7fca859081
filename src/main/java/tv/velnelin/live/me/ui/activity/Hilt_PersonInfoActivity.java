package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;

public abstract class Hilt_PersonInfoActivity<VB extends b0.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements R2.b_2 {

  private volatile P2.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PersonInfoActivity() {
    int i = 2 & 0;
    _initHiltInternal();
  }

  private P2.l_2 savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 18));
  }

  private void initSavedStateHandleHolder() {
    // Skipped entirely unless the application is an R2.b_2, leaving the holder null.
    if (getApplication() instanceof R2.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Created on first use and cached; the inner null check under the lock prevents a second
   * instance when two threads race.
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

  /**
   * Final; delegates to the lazily created manager.
   */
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
    // Repeat calls return without touching the component.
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
    // Follows super.onCreate, so setup happens after the base activity's own creation.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers that skipped case.
    if (savedStateHandleHolder !=  null) {
      savedStateHandleHolder.a = null;
    }
  }
}
