/*
 * Dispatches a view click to one of three static RegisterVerificationFragment handlers, picked by
 * the selector fixed at construction, so one class serves three buttons.
 */
package tv.velnelin.live.login.ui.register.fragment;

import android.view.View;

public final class RegisterVerificationClickListener implements View.OnClickListener {
   public final int selector;
   public final RegisterVerificationFragment fragment;

   public RegisterVerificationClickListener(RegisterVerificationFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Selector 0 goes to onVerifyButtonClick and 1 to onSendCodeClick; any other value, such as
      // 2, falls to onBackClick.
      switch (this.selector) {
         case 0:
            RegisterVerificationFragment.onVerifyButtonClick(this.fragment, view);
            break;
         case 1:
            RegisterVerificationFragment.onSendCodeClick(this.fragment, view);
            break;
         default:
            RegisterVerificationFragment.onBackClick(this.fragment, view);
      }

   }
}
