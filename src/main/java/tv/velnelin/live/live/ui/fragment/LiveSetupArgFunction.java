/*
 * Feeds one-argument callbacks into static handlers on LiveSetupFragment. Index 0 takes a Uri for
 * p, 1 takes an Integer for g, and any other index takes a b_2 value for x.
 */
package tv.velnelin.live.live.ui.fragment;

import android.net.Uri;

import com.sahooz.library.countrypicker.b_2;

public final class LiveSetupArgFunction implements Callbacks.Function1 {

    public final int caseIndex;

    public final LiveSetupFragment fragment;

    public LiveSetupArgFunction(LiveSetupFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The Integer branch passes the boxed value on without unboxing, so a null argument
        // reaches g unchanged.
        switch (this.caseIndex) {
            case 0:
                return LiveSetupFragment.p(this.fragment, (Uri) p1);
            case 1:
                return LiveSetupFragment.g(this.fragment, (Integer) p1);
            default:
                return LiveSetupFragment.x(this.fragment, (b_2) p1);
        }
    }
}
