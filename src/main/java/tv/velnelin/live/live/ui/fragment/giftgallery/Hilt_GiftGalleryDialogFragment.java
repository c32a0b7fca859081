package tv.velnelin.live.live.ui.fragment.giftgallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment;

/**
 * Hilt base class that sets up the component context and injection for GiftGalleryDialogFragment.
 */
public abstract class Hilt_GiftGalleryDialogFragment extends BaseBottomSheetDialogFragment implements R2.b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked read below never sees a partly built instance.
   */
  private volatile P2.k_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Fixed by the context present when the wrapper is first created.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = L2.a_2.a(super.getContext());
    }
  }

  @Override
  public final P2.k_2 componentManager() {
    // Double-checked locking, so only one instance is ever created and published.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new instance of the component manager for this Fragment.
   */
  public P2.k_2 createComponentManager() {
    return new P2.k_2(this);
  }

  /**
   * @return the generated component implementation.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the flag off, a fragment without a host context returns null rather than a stale
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O2.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked first, so both onAttach overloads and repeated attaches inject at most once.
      injected = true;
      // The component has no members to inject into this fragment.
      GiftGalleryDialogComponent component = (GiftGalleryDialogComponent) generatedComponent();
      // Throws ClassCastException if the concrete class is not GiftGalleryDialogFragment.
      GiftGalleryDialogFragment fragment = (GiftGalleryDialogFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, or when P2.k_2.b of the current wrapper matches the incoming
    // activity.
    R2.c_2.a(wrappedContext == null || P2.k_2.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Builds a new wrapper around the inflater on every call instead of reusing componentContext.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
