/*
 * Provides the Hilt base for GiftGalleryMainFragment, passing the view binding and view model
 * types through to BaseFragment. It keeps three pieces of per-instance state: a
 * FragmentComponentManager built once under a lock, a context wrapper made at the first attach and
 * an injected flag. Attach runs the base onAttach, builds the wrapper and then injects, in that
 * order, because the wrapper needs the attached base context. Callers of getContext, the layout
 * inflater and the default view model factory receive the Hilt-aware versions.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class that sets up the component context and injection for GiftGalleryMainFragment.
 */
public abstract class Hilt_GiftGalleryMainFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Once set, this wrapper is kept even after detach, which is why the Activity attach path checks
   * that it matches.
   */
  private ContextWrapper componentContext;

  /**
   * Marked volatile for the double-checked locking in componentManager(), so that a published
   * reference is seen fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that attaching through both overloads runs its body only once.
   */
  private boolean injected = false;

  /**
   * Only meaningful after the wrapper exists; before that it is false, and getContext treats a
   * missing base context as null.
   */
  private boolean disableGetContextFix;

  /**
   * Forwards the layout resource id to BaseFragment unchanged.
   */
  public Hilt_GiftGalleryMainFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The fast path reads the volatile field without locking, and the re-check under
    // componentManagerLock prevents a second manager being created by a racing thread.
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return the generated component implementation.
   */
  @Override
  public final Object generatedComponent() {
    // The first call here also creates the manager through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null, so this returns null unless the flag read
    // at wrapper creation disabled the fix.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      GiftGalleryCallbacks component = (GiftGalleryCallbacks) generatedComponent();
      GiftGalleryMainFragment fragment = (GiftGalleryMainFragment) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper must be either absent or tied to this same activity; a retained fragment
    // reattached elsewhere trips checkState with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Clones the inflater into a context wrapped for this fragment, so views inflated from it
    // resolve against that wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
