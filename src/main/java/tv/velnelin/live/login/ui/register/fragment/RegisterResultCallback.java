/*
 * Acts as a one-argument Kotlin function that passes its value to a static RegisterFragment
 * handler and returns that handler's result.
 */
package tv.velnelin.live.login.ui.register.fragment;

public final class RegisterResultCallback implements kotlin.jvm.functions.Function1 {
   public final int selector;
   public final RegisterFragment fragment;

   public RegisterResultCallback(RegisterFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Selector 0 casts the value to String for onResult, any other selector casts it to
      // Throwable for onError, so a mismatched argument throws ClassCastException before either
      // handler runs.
      switch (this.selector) {
         case 0:
            result = RegisterFragment.onResult(this.fragment, (String)value);
            break;
         default:
            result = RegisterFragment.onError(this.fragment, (Throwable)value);
      }

      return result;
   }
}
