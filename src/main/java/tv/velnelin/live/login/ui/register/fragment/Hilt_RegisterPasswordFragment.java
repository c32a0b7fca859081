/*
 * Base fragment that ties the register password fragment to Hilt. Attaching builds a context
 * wrapper around the host context once and then injects a single time through a lazily created
 * FragmentComponentManager. getContext and the layout inflater return fragment-scoped wrappers, so
 * views and lookups see the fragment's component. The Activity overload of onAttach fails fast if
 * the fragment is reattached to a different activity than the one its wrapper was built for.
 */
package tv.velnelin.live.login.ui.register.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.login.ui.login.fragment.BaseLoginFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RegisterPasswordFragment extends BaseLoginFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * Volatile so the unlocked first read in componentManager sees a fully built manager that
    * another thread published.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Set only when the wrapper is first built; until then false, so getContext returns null while
    * the fragment is detached.
    */
   private boolean disableGetContextFix;
   /**
    * Set on the first inject call, so the component cast runs at most once per instance.
    */
   private boolean injected;

   public Hilt_RegisterPasswordFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      // Built once; a later attach keeps the first wrapper, which is why onAttach(Activity)
      // compares it with the new activity.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager componentManager() {
      // Double-checked lazy creation under the lock
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public GeneratedComponentManager componentManagerHolder() {
      return this.componentManager();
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
      // Example: before any attach the flag is still false and super.getContext is null, so null
      // is returned. With the flag true the code falls through and can return a wrapper built
      // during an earlier attach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory so Hilt-injected view models come from Hilt while others fall
      // back to the default factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The cast throws ClassCastException if the generated component does not implement
      // RegisterPasswordComponent; getClass only makes the cast expression a statement.
      if (!this.injected) {
         this.injected = true;
         ((RegisterPasswordComponent)this.generatedComponent()).getClass();
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // A wrapper left from an earlier attach must belong to this same activity; otherwise
      // checkState throws IllegalStateException with the message shown.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper is built before inject, so from here on getContext returns it instead of null.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Same steps as the Activity overload but without the reattach check.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a fragment-scoped wrapper, so views it inflates resolve
      // against this fragment's component and not just the activity's.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
