/*
 * Hilt base for a generic view-binding fragment; it passes VB and VM straight through to
 * BaseFragment. It creates its dependency component lazily and wires it into the context, inflater
 * and default ViewModel factory. On attach it first lets the superclass set the host context, then
 * wraps it once and injects once. The single constructor requires a layout id, which goes to the
 * superclass.
 */
package tv.velnelin.live.live.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tv.velnelin.live.base.ui.BaseFragment;
import tv.velnelin.live.base.ui.BaseViewModel;

public abstract class Hilt_RedEnvelopeRecordFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Null until the first attach or qualifying getContext call, and fixed from then on.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   /**
    * While this is false, getContext returns null whenever the superclass context is null.
    */
   private boolean disableGetContextFix;
   /**
    * Guards the one-time creation of the volatile componentManager field.
    */
   private final Object componentManagerLock;
   private boolean injected;
   public Hilt_RedEnvelopeRecordFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      // Only the first call builds the wrapper and reads the flag, so both stay fixed for the
      // fragment's life.
      if (this.componentContext == null) {
         Context parentContext = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the second null check under the lock ensures that only one manager
      // is ever stored.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: called before attach, with a null superclass context and the flag false, this
      // returns null. Once the flag has been read as true, the stored wrapper is returned even
      // without a superclass context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the superclass default, so ViewModels obtain dependencies
      // from the component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag lets the first call from either onAttach overload through and turns the rest into
      // no-ops.
      if (!this.injected) {
         this.injected = true;
         // The generated component must implement DiamondMarker, or else this cast throws
         // ClassCastException.
         DiamondMarker injector = (DiamondMarker) this.generatedComponent();
         RedEnvelopeRecordFragment fragment = (RedEnvelopeRecordFragment)this;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper _componentContext = this.componentContext;
      // A wrapper left from an earlier attach must belong to this same activity, or else
      // IllegalStateException is thrown.
      Preconditions.checkState(_componentContext == null || FragmentComponentManager.findActivity(_componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Comes after super.onAttach, so super.getContext() is already set when the wrapper is
      // built.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater _layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Re-clones the inflater around a Hilt wrapper so that inflated views can reach the
      // component.
      return _layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_layoutInflater, this));
   }
}
