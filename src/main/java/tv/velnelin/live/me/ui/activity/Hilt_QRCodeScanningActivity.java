/*
 * Connects the QRCodeScanningActivity screen to a Hilt activity component on top of the library's
 * QRCodeCameraScanActivity rather than BaseActivity. Construction registers a context-available
 * listener, onCreate then fetches the saved-state holder from the lazily built component manager,
 * and onDestroy clears it. The default ViewModel factory is wrapped by Hilt's activity factory
 * helper. The scan result callback stays abstract for the concrete screen, and scan failures are
 * ignored here.
 */
package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.king.camera.scan.AnalyzeResult;
import com.google.mlkit.vision.barcode.common.Barcode;
import java.util.List;

public abstract class Hilt_QRCodeScanningActivity extends QRCodeCameraScanActivity implements
    GeneratedComponentManagerHolder {

  /**
   * Built once by componentManager(); volatile so the unlocked read sees a finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_QRCodeScanningActivity() {
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 21));
  }

  private void initSavedStateHandleHolder() {
    // A non-Hilt Application leaves the holder null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: later calls skip the lock, and a thread that waited finds the
    // manager another thread built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManagerHolder() {
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Runs its body once; injected is set before the casts.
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
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Redeclared abstract, so the concrete scanning screen must handle the barcode list result
   * itself.
   */
  @Override
  public abstract void onScanResultCallback(AnalyzeResult<List<Barcode>> result);

  /**
   * Empty, so a failed scan does nothing unless a subclass overrides this.
   */
  @Override
  public void onScanResultFailure() {}
}
