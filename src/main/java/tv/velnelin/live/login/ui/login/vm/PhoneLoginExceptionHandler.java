package tv.velnelin.live.login.ui.login.vm;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.y_2;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class PhoneLoginExceptionHandler extends AbstractCoroutineContextElement implements y_2 {
   public final PhoneLoginViewModel viewModel;

   public PhoneLoginExceptionHandler(CoroutineExceptionHandler.Key key, PhoneLoginViewModel viewModel) {
      super(key);
      this.viewModel = viewModel;
   }

   /**
    * Any exception passed here becomes a failure state on the view model. Nothing is rethrown.
    */
   @Override
   public final void n(Throwable exception) {
      this.viewModel.postStateFailure(exception);
   }
}
