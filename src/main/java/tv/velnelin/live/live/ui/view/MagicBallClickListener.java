package tv.velnelin.live.live.ui.view;

import android.view.View;

/**
 * Click listener; {@code mode} selects the close (0) or action click handler of the bar.
 */
public final class MagicBallClickListener implements View.OnClickListener {
    public final int mode;
    public final MagicBallDivideBar bar;

    public MagicBallClickListener(MagicBallDivideBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                MagicBallDivideBar.onCloseClick(bar, v);
                return;
            // Every mode other than 0 reaches the action handler, so a new handler needs an
            // explicit case.
            default:
                MagicBallDivideBar.onActionClick(bar, v);
                return;
        }
    }
}
