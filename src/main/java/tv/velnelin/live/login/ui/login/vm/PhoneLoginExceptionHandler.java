package tv.velnelin.live.login.ui.login.vm;

import kotlinx.coroutines.x_2;
import kotlinx.coroutines.y_2;

public final class PhoneLoginExceptionHandler extends kotlin.coroutines.a_2 implements y_2 {
   public final PhoneLoginViewModel viewModel;

   public PhoneLoginExceptionHandler(x_2 key, PhoneLoginViewModel viewModel) {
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
