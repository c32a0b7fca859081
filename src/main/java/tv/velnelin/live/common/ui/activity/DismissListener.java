/*
 * Forwards a dialog's dismiss event to one of two activity handlers picked by type: 0 goes to
 * AristocratsUnlockDialogActivity and any other code goes to UserUpgradeDialogActivity.
 */
package tv.velnelin.live.common.ui.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final AppCompatActivity activity;

    public DismissListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The activity is cast to the class its code selects, so a mismatched pair throws
        // ClassCastException on dismiss.
        switch (this.type) {
            case 0:
                AristocratsUnlockDialogActivity.onDialogDismiss((AristocratsUnlockDialogActivity) this.activity, dialog);
                return;
            default:
                UserUpgradeDialogActivity.onDialogDismiss((UserUpgradeDialogActivity) this.activity, dialog);
                return;
        }
    }
}
