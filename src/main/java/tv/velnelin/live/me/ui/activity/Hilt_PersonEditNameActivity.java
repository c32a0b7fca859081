/*
 * Wires the PersonEditNameActivity screen, a BaseActivity subclass, into a Hilt activity
 * component. The constructor adds a listener for when the context becomes available, onCreate
 * fetches a saved-state holder through the component manager, and onDestroy clears it. That
 * manager is created once on demand and shared by generatedComponent, componentManagerHolder and
 * the holder setup; the default ViewModel factory goes through Hilt's activity factory helper.
 */
package tv.velnelin.live.me.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PersonEditNameActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements GeneratedComponentManagerHolder {

  /**
   * Written once under componentManagerLock; volatile lets the unlocked null check see the
   * finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() against running its body twice; it is flipped before the casts run.
   */
  private boolean injected = false;

  public Hilt_PersonEditNameActivity() {
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 17));
  }

  private void initSavedStateHandleHolder() {
    // Checked in onCreate, after the Application is attached; a non-Hilt Application leaves the
    // holder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Two null checks: the first avoids the lock on later calls, the second keeps a thread that
    // waited from building a second manager.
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
    // Skipped when no holder was set in onCreate.
    if (savedStateHandleHolder !=  null) {
      savedStateHandleHolder.clear();
    }
  }
}
