/*
 * Acts as a one-argument Kotlin function that routes a value to a static
 * RegisterVerificationFragment handler, picked by the selector, and returns that handler's result.
 */
package tv.velnelin.live.login.ui.register.fragment;

public final class RegisterVerificationCallback implements kotlin.jvm.functions.Function1 {
   public final int selector;
   public final RegisterVerificationFragment fragment;

   public RegisterVerificationCallback(RegisterVerificationFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Selector 0 treats the value as a String token for onRecaptchaToken; any other selector
      // treats it as a Throwable for onRecaptchaError, and a value of the wrong type throws
      // ClassCastException.
      switch (this.selector) {
         case 0:
            result = RegisterVerificationFragment.onRecaptchaToken(this.fragment, (String)value);
            break;
         default:
            result = RegisterVerificationFragment.onRecaptchaError(this.fragment, (Throwable)value);
      }

      return result;
   }
}
