/*
 * On inflation of the diamonds pool ViewStub, binds the view and stores the binding in the
 * manager's diamondsPoolBinding field. It then sets the divide bar's message when one is given and
 * starts the bar's countdown with the seconds passed at construction.
 */
package tv.velnelin.live.live.manager;

import android.view.View;
import android.view.ViewStub;

import app.binding.DiamondsBarBinding;
import tv.velnelin.live.live.ui.view.DiamondsPoolDivideBar;

public final class DiamondsPoolInflateListener implements ViewStub.OnInflateListener {
  public final int countdownSeconds;
  public final String message;
  public final LiveInteractionManager manager;

  public DiamondsPoolInflateListener(LiveInteractionManager manager, String message, int countdownSeconds) {
    this.manager = manager;
    this.message = message;
    this.countdownSeconds = countdownSeconds;
  }

  @Override
  public final void onInflate(ViewStub stub, View view) {
    DiamondsBarBinding binding = DiamondsBarBinding.bind(view);
    LiveInteractionManager manager = this.manager;
    manager.diamondsPoolBinding = binding;
    String message = this.message;
    // Only a non-null, non-empty message is applied; a null or empty one leaves the bar's message
    // untouched, and the countdown below starts either way.
    if (message != null) {
        if (message.length() != 0) {
            DiamondsBarBinding poolBinding = manager.diamondsPoolBinding;
            if (poolBinding != null) {
                DiamondsPoolDivideBar divideBar = poolBinding.divideBar;
                if (divideBar != null) {
                 divideBar.setMessage(message);
              }
           }
        }
     }
    // Example: built with message "" and 30, the message step is skipped and startCountdown(30) is
    // still called on the divide bar.
    DiamondsBarBinding poolBinding = this.manager.diamondsPoolBinding;
    if (poolBinding != null) {
       DiamondsPoolDivideBar divideBar = poolBinding.divideBar;
       int seconds = this.countdownSeconds;
       if (divideBar != null) {
        divideBar.startCountdown(seconds);
       }
    }

  }
}
