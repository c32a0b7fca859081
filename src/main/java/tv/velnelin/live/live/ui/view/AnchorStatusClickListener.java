/*
 * Routes clicks to a static handler on AnchorApplyStatusView, passing the stored view and the
 * clicked View. Mode 0 goes to dispatchViewClick; any other mode goes to dispatchCloseClick.
 */
package tv.velnelin.live.live.ui.view;

import android.view.View;

/**
 * Click listener; {@code mode} selects which click handler of the view is called.
 */
public final class AnchorStatusClickListener implements View.OnClickListener {
    public final int mode;
    public final AnchorApplyStatusView view;

    public AnchorStatusClickListener(AnchorApplyStatusView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                AnchorApplyStatusView.dispatchViewClick(view, v);
                return;
            // Every value except 0 falls through to the close handler.
            default:
                AnchorApplyStatusView.dispatchCloseClick(view, v);
                return;
        }
    }
}
