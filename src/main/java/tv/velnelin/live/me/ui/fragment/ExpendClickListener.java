/*
 * Sends each view click to one of two static ExpendFragment handlers, chosen by the kind fixed at
 * construction, and passes along the stored fragment.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

public final class ExpendClickListener implements View.OnClickListener {
    public final int kind;
    public final ExpendFragment fragment;

    public ExpendClickListener(ExpendFragment expendFragment, int kind) {
        this.kind = kind;
        this.fragment = expendFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The mapping is the reverse of the other click listeners here. Nonzero kinds open the
        // date picker, and kind 0 handles the bad-network retry.
        if (this.kind != 0) {
            ExpendFragment.onDatePickerClick(this.fragment, view);
        } else {
            ExpendFragment.onNetworkBadRetryClick(this.fragment, view);
        }
    }
}
