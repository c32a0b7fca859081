/*
 * Routes clicks to GameRtpActivity's static back or retry handler, chosen by the kind fixed at
 * construction.
 */
package tv.velnelin.live.home.ui.activity;

import android.view.View;

/** Click listener of GameRtpActivity, chosen by kind. */
public final class GameRtpClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Passed to the handler together with the clicked view.
     */
    public final GameRtpActivity activity;

    public GameRtpClickListener(GameRtpActivity activity, int kind) {   
        this.kind = kind; this.activity = activity;
    }

    @Override   public final void onClick(View view) {   
        switch (kind) { 
                case 0:
            GameRtpActivity.onBackClick(activity, view);
            break;
                default:
            // Every kind except 0, negatives included, triggers retry.
            GameRtpActivity.onRetryClick(activity, view);
            break;
        }
    }
}
