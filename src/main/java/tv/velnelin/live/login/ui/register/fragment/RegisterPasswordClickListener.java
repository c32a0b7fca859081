/*
 * Dispatches a view click to one of two static RegisterPasswordFragment handlers, picked by the
 * selector fixed at construction, so one class serves two buttons.
 */
package tv.velnelin.live.login.ui.register.fragment;

import android.view.View;

public final class RegisterPasswordClickListener implements View.OnClickListener {
   public final int selector;
   public final RegisterPasswordFragment fragment;

   public RegisterPasswordClickListener(RegisterPasswordFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Selector 0 goes to onSubmitClick; every other value, for example 1, falls to
      // onNavigateClick.
      switch (this.selector) {
         case 0:
            RegisterPasswordFragment.onSubmitClick(this.fragment, view);
            break;
         default:
            RegisterPasswordFragment.onNavigateClick(this.fragment, view);
      }

   }
}
