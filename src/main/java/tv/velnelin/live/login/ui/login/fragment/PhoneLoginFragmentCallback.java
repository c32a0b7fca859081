/*
 * Function1 that passes a reCAPTCHA token to PhoneLoginFragment along with a request type and flag
 * bound when the callback was created.
 */
package tv.velnelin.live.login.ui.login.fragment;

public final class PhoneLoginFragmentCallback implements kotlin.jvm.functions.Function1 {
   /**
    * May be null, since it is a boxed Integer passed through unchanged.
    */
   public final Integer requestType;
   public final PhoneLoginFragment frag;

   public final boolean id;

   public PhoneLoginFragmentCallback(PhoneLoginFragment frag, Integer requestType, boolean id) {
      this.frag = frag;
      this.requestType = requestType;
      this.id = id;
   }

   @Override
   public final Object invoke(Object token) {
      // The cast to String throws for any other type but lets null through. The handler's result
      // is returned.
      token = PhoneLoginFragment.onRecaptchaTokenReceived(frag, requestType, id, (String)token);
      return token;
   }
}
