/*
 * Routes a view click to one of two static ViolationActivity handlers, chosen by an integer fixed
 * when the listener is built.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

/**
 * Forwards clicks to one of the violation screen's handlers, chosen by type.
 */
public final class ViolationClickListener implements View.OnClickListener {
    public final int type;
    public final ViolationActivity activity;

    public ViolationClickListener(ViolationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 goes to onPrimaryClick; every other value, including negatives, goes to
        // onSecondaryClick.
        switch (type) {
            case 0:
                ViolationActivity.onPrimaryClick(activity, view);
                return;
            default:
                ViolationActivity.onSecondaryClick(activity, view);
                return;
        }
    }
}
