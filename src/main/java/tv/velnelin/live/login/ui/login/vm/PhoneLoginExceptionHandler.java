/*
 * Forwards every exception passed to handleException to the phone login view model as a failure
 * state. Being a coroutine context element, it only takes effect once added to a coroutine's
 * context.
 */
package tv.velnelin.live.login.ui.login.vm;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class PhoneLoginExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final PhoneLoginViewModel viewModel;

   /**
    * The key handed to the superclass is what coroutines look the element up by, so passing
    * CoroutineExceptionHandler's key lets them find this handler.
    */
   public PhoneLoginExceptionHandler(CoroutineExceptionHandler.Key key, PhoneLoginViewModel viewModel) {
      super(key);
      this.viewModel = viewModel;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      this.viewModel.postStateFailure(exception);
   }
}
