/*
 * Runs the Hilt-generated inject step of one of four withdrawal activities when its context
 * becomes available, so injected fields are set before the activity's creation code uses them.
 */
package tv.velnelin.live.me.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import tv.velnelin.live.base.ui.BaseActivity;

public final class WithdrawalActivityInjector implements OnContextAvailableListener {
    public final int index;
    public final BaseActivity activity;

    public WithdrawalActivityInjector(BaseActivity baseActivity, int n) {
        this.index = n;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // 0 falls through to the submit screen, 1 injects the account screen, 2 the record screen,
        // and any other index the record detail screen. The cast must match the stored activity,
        // or it throws ClassCastException.
        switch (this.index) {
            default: {
                ((Hilt_WithdrawalRecordDetailActivity)this.activity).inject();
                return;
            }
            case 2: {
                ((Hilt_WithdrawalRecordActivity)this.activity).inject();
                return;
            }
            case 1: {
                ((Hilt_WithdrawalAccountActivity)this.activity).inject();
                return;
            }
            case 0:
        }
        ((Hilt_WalletWithDrawSubmitActivity)this.activity).inject();
    }
}
