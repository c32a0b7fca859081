/*
 * Dispatches clicks on the QR code result screen to the navigation, scan close or confirm login
 * handler of the activity, picked by the kind given at creation.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class QRCodeResultClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this instance forwards to.
    public final int kind;
    public final QRCodeResultActivity activity;

    public QRCodeResultClickListener(QRCodeResultActivity qRCodeResultActivity, int kind) {
        this.kind = kind;
        this.activity = qRCodeResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is navigation and 1 closes the scan, while 2 and any other value reach
        // onConfirmLoginClick. A wrong kind therefore confirms a login.
        switch (this.kind) {
            case 0:
                QRCodeResultActivity.onNavigationClick(this.activity, view);
                break;
            case 1:
                QRCodeResultActivity.onScanCloseClick(this.activity, view);
                break;
            default:
                QRCodeResultActivity.onConfirmLoginClick(this.activity, view);
                break;
        }
    }
}
