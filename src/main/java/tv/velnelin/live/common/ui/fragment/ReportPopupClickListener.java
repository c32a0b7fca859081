/*
 * Acts as the click listener for two actions of a ReportBottomPopup. Kind 0 forwards the click to
 * onSubmitClick and any other kind to onCancelClick; each receives the popup and the clicked view.
 */
package tv.velnelin.live.common.ui.fragment;

import android.view.View;

public final class ReportPopupClickListener implements View.OnClickListener {

    public final int kind;

    public final ReportBottomPopup target;

    public ReportPopupClickListener(ReportBottomPopup reportBottomPopup, int kind) {
        this.kind = kind;
        this.target = reportBottomPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReportBottomPopup.onSubmitClick(this.target, view);
                return;
            default:
                ReportBottomPopup.onCancelClick(this.target, view);
                return;
        }
    }
}
