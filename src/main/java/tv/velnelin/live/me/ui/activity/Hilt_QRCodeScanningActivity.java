package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;

public abstract class Hilt_QRCodeScanningActivity extends QRCodeCameraScanActivity implements
    R2.b_2 {

  private volatile P2.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_QRCodeScanningActivity() {
    _initHiltInternal();
  }

  private P2.l_2 savedStateHandleHolder;

  private void _initHiltInternal() {
    // Registered in the constructor, before any context exists.
    addOnContextAvailableListener(new HiltInjectionListener(this, 21));
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof R2.b_2) {
      savedStateHandleHolder = componentManager().b();
      // Extras are stored only when a() returns true.
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Created lazily once; the recheck under the lock stops a racing thread from making a second
   * manager.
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
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component's and the activity's types.
      QRCodeScanningActivityInjector injector = (QRCodeScanningActivityInjector) generatedComponent();
      QRCodeScanningActivity activity = (QRCodeScanningActivity) this;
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
    if (savedStateHandleHolder !=  null) {
      // Null when the application is not an R2.b_2, so clearing is guarded.
      savedStateHandleHolder.a = null;
    }
  }

  /**
   * Left abstract, so every subclass must handle scan results.
   */
  @Override
  public abstract void onScanResultCallback(com.king.camera.scan.a_2 result);

  /**
   * Failures are ignored unless a subclass overrides this.
   */
  @Override
  public void onScanResultFailure() {}
}
