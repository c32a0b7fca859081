package tv.velnelin.live.login.ui.resetPassword.fragment;

import P2.k_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tv.velnelin.live.login.ui.login.fragment.BaseLoginFragment;

public abstract class Hilt_ResetPasswordFragment extends BaseLoginFragment
    implements R2.b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile k_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Built only once; later attaches reuse this wrapper, and the flag is read from the same base
   * context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this) ;
      disableGetContextFix = L2.a_2.a(super.getContext());
    }
  }

  public final k_2 componentManager() {
    // Double-checked locking: the volatile field lets later callers skip the lock once published.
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
   * Creates the component manager.
   */
  public k_2 createComponentManager() {
    return new k_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Unattached, this returns null unless the flag is set; otherwise it returns the wrapper from
    // the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O2.a_2.b(
        this ,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Runs once even when both onAttach overloads call it during one attach.
    if (!injected) {
      injected = true;
      // Nothing to inject; the casts only verify the generated component and fragment types.
      ResetPasswordFragmentComponent component = (ResetPasswordFragmentComponent) this.generatedComponent();
      ResetPasswordFragment fragment = (ResetPasswordFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The first attach passes since no wrapper exists yet; a later attach must be to the same
    // activity.
    R2.c_2.a(contextWrapper == null || k_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment's wrapper as their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
