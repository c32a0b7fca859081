/*
 * Forwards clicks to one of two RechargeFragment static handlers, picked by the kind fixed at
 * construction, passing along the held fragment and the clicked view.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

public final class RechargeClickListener implements View.OnClickListener {

    public final int kind;

    public final RechargeFragment fragment;

    public RechargeClickListener(RechargeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the retry click, and any other value opens the date picker.
        switch (this.kind) {
            case 0: {
                RechargeFragment target = this.fragment;
                RechargeFragment.onRetryClicked(target, view);
                return;
            }
        }

        RechargeFragment target = this.fragment;
        RechargeFragment.onDatePickerClick(target, view);
    }
}
