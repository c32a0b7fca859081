/*
 * Kotlin one-argument function that forwards its argument to a BaseNewLiveActivity observer lambda
 * chosen by id and returns that lambda's result.
 */
package tv.velnelin.live.live.ui.activity;

import tv.velnelin.live.common.ResultState;
import kotlin.jvm.functions.Function1;

public final class NewLiveCallback implements Function1 {
    public final int id;
    public final BaseNewLiveActivity activity;

    public NewLiveCallback(BaseNewLiveActivity baseNewLiveActivity, int i) {
        this.id = i;
        this.activity = baseNewLiveActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.id) {
            // Id 0 expects a ResultState for the RTC state observer; any other id expects an
            // Integer for the live-mode observer. Another type throws ClassCastException.
            case 0:
                return BaseNewLiveActivity.rtcStateObserver$lambda$2$lambda$0(this.activity, (ResultState) p1);
            default:
                return BaseNewLiveActivity.liveModeObserver$lambda$7$lambda$5(this.activity, (Integer) p1);
        }
    }
}
