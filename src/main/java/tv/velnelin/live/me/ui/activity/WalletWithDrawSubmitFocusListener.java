/*
 * Focus listener that passes the field it was built for, together with the focused view and focus
 * flag, to the submit screen's clear button update, so one instance serves one field.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;
import android.widget.EditText;

public final class WalletWithDrawSubmitFocusListener implements View.OnFocusChangeListener {
    public final WalletWithDrawSubmitActivity activity;
    public final EditText editText;

    public WalletWithDrawSubmitFocusListener(WalletWithDrawSubmitActivity walletWithDrawSubmitActivity, EditText editText) {
        this.activity = walletWithDrawSubmitActivity;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        WalletWithDrawSubmitActivity.updateClearButtonVisibility(this.activity, this.editText, view, bl);
    }
}
