/*
 * Called with a loaded Lottie composition, which it ignores. If the owner holds jackpot data in
 * xmasDialogHolder, it shows the hit-jackpot dialog with that data's frame, sound and win values;
 * otherwise it does nothing.
 */
package tv.velnelin.live.live.manager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieCompositionListener implements LottieListener<LottieComposition> {
    public final XmasActivityManager owner;

    public LottieCompositionListener(XmasActivityManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(LottieComposition result) {
        LottieComposition composition = result;
        XmasActivityManager manager = this.owner;
        HitXmasJackpotData jackpotData = manager.xmasDialogHolder;
        if (jackpotData != null) {
            manager.showHitJackpotDialog(jackpotData.getJackpotFramet(), jackpotData.getJackpotSound(), jackpotData.getWin());
        }
    }
}
