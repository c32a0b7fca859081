/*
 * Base activity that ties the recommend-anchor screen to Hilt. The constructor registers a
 * context-available listener, a lazily built ActivityComponentManager supplies the generated
 * component, and onCreate and onDestroy obtain and clear the saved-state-handle holder. ViewModel
 * creation goes through Hilt's activity factory wrapped around the inherited one.
 */
package tv.velnelin.live.login.ui.recommend.activity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tv.velnelin.live.activity.ui.activity.ContextAvailableListener;
import tv.velnelin.live.base.ui.BaseActivity;
import tv.velnelin.live.base.ui.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RecommendAnchorActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked first read in componentManager sees a fully built manager that
    * another thread published.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Set on the first inject call, so the component cast runs at most once per instance.
    */
   private boolean injected;
   /**
    * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
    * checks it before clearing.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_RecommendAnchorActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Runs in the constructor so the listener is registered before the activity's context can
      // become available.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 22));
   }

   private void initSavedStateHandleHolder() {
      // Only an application implementing GeneratedComponentManager has a Hilt component to ask for
      // a holder; in any other case this step does nothing.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given the default creation extras, so saved-state handles can be
         // built for view models created later.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final ActivityComponentManager componentManager() {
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

   /**
    * Overridable factory method; componentManager calls it at most once because of the null checks
    * around it.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory so Hilt-injected view models come from Hilt while others fall
      // back to the default factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The cast throws ClassCastException if the generated component does not implement
      // RecommendAnchorComponent; getClass only makes the cast expression a statement.
      if (!this.injected) {
         this.injected = true;
         ((RecommendAnchorComponent)this.generatedComponent()).getClass();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, once getApplication and the default creation extras can be
      // read.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Read into a local so the null check and clear act on the same reference.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
