package tv.velnelin.live.live.ui.fragment;

import ab.d_2;
import ab.f_2;
import ab.i_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.a_2;
import dagger.hilt.android.internal.managers.g_2;

import g.k0_2;

import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment;

/** Hilt base class that injects the dialog fragment when it is attached. */
public abstract class Hilt_RtcUserOperateDialogFragment extends BaseBottomSheetDialogFragment
    implements d_2 {
  /**
   * volatile so the double-checked read in componentManager() sees a fully published instance.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Prevents a second injection when onAttach runs again.
   */
  private boolean injected = false;

  // Wraps the base context once and reads whether the getContext() fix is disabled.
  private void initializeComponentContext() {
    // Only the first call wraps the context. Later attaches keep the original wrapper.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = na.a_2.a(super.getContext());
    }
  }

  /** Creates this objects ComponentManager {@link g_2}. */
  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Lazily creates the component manager, using double-checked locking. */
  @Override
  public final g_2 componentManager() {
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
  @g.i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Must run before initializeComponentContext(). A retained fragment attached to a new activity
    // fails here rather than keeping the old wrapper.
    f_2.d(
        wrappedContext == null || g_2.e(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @g.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached fragments return null unless the fix is disabled. Then the cached or newly built
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a clone bound to the context from g_2.d.
    return inflater.cloneInContext(g_2.d(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set first, so a failed injection is not attempted again.
      injected = true;
      ((RtcUserOperateDialogFragmentComponent) generatedComponent()).inject(i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
