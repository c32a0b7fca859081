/*
 * Hilt base class that sits between BaseBottomSheetDialogFragment and the concrete RTC user
 * operation dialog. On attach it wraps the base context once and injects the dialog a single time
 * through the generated component, which comes from a lazily built component manager. getContext
 * and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views reach that
 * component. Its default ViewModel factory is routed through Hilt.
 */
package tv.velnelin.live.live.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt base class that injects the dialog fragment when it is attached. */
public abstract class Hilt_RtcUserOperateDialogFragment extends BaseBottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Read outside the lock, so volatile is what makes a manager published under the lock visible
   * fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach or getContext call and kept from then on.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Marked true before injecting, so neither a second attach nor a failed injection triggers
   * another injection.
   */
  private boolean injected = false;

  // Wraps the base context once and reads whether the getContext() fix is disabled.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Creates this objects ComponentManager {@link g_2}. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Lazily creates the component manager, using double-checked locking. */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper from an earlier attach is reused as is, so a later attach must come from the
    // same activity or the state check fails.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and this returns null unless the fix is disabled, in
    // which case the old wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // One AndroidX attach runs both overloads, since onAttach(Context) calls onAttach(Activity),
    // so this guard is what keeps injection to one pass.
    if (!injected) {
      injected = true;
      ((RtcUserOperateDialogFragmentComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory, which still handles any view model that Hilt
    // does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
