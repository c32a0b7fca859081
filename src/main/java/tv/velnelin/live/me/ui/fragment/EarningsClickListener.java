/*
 * Sends each view click to one of two static EarningsFragment handlers, chosen by the kind fixed
 * at construction, and passes along the stored fragment.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

public final class EarningsClickListener implements View.OnClickListener {
    public final int kind;
    public final EarningsFragment fragment;

    public EarningsClickListener(EarningsFragment earningsFragment, int kind) {
        this.kind = kind;
        this.fragment = earningsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any nonzero kind means network retry. Only kind 0 opens the date picker.
        if (this.kind != 0) {
            EarningsFragment.onNetworkRetryClick(this.fragment, view);
        } else {
            EarningsFragment.onDatePickerClick(this.fragment, view);
        }
    }
}
