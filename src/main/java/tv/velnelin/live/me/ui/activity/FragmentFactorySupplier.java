/*
 * No-argument Kotlin callback, holding only an index, that either runs a static action or creates
 * a new object on each call. FragmentClickListener also hands an instance of it to MeFragment's
 * click dispatch as the click target.
 */
package tv.velnelin.live.me.ui.activity;

import kotlin.jvm.functions.Function0;

import tv.velnelin.live.base.ui.ValueTrackingLiveData;
import tv.velnelin.live.me.ui.fragment.LiveDataFragment;
import tv.velnelin.live.me.ui.fragment.MeFragment;

public final class FragmentFactorySupplier
implements Function0 {
    public final int index;

    public FragmentFactorySupplier(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        // Index 7, any higher index and any negative index each build a fresh
        // ValueTrackingLiveData. Indices 2 to 4 build date formats for the live data screen, and 0
        // falls through to opening the bind agency page.
        switch (this.index) {
            default: {
                return new ValueTrackingLiveData();
            }
            case 7: {
                return new ValueTrackingLiveData();
            }
            case 6: {
                return MeFragment.openAgencySettlement();
            }
            case 5: {
                return MeFragment.openPersonInfo();
            }
            case 4: {
                return LiveDataFragment.createSimpleDateFormat();
            }
            case 3: {
                return LiveDataFragment.createWeekTextDateFormat();
            }
            case 2: {
                return LiveDataFragment.createWeekPickerDateFormat();
            }
            case 1: {
                return WithdrawalRecordDetailActivity.startCustomerServiceChat();
            }
            case 0: 
        }
        return WalletWithDrawSubmitActivity.openBindAgencyPage();
    }
}
