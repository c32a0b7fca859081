/*
 * Receives Lottie load results and relays them to a listener fetched from the target object, with
 * mode choosing both the target's type and the listener. Mode 0 passes a LottieComposition to a
 * HitXmasJackpotDialogFragment success listener, and mode 1 passes a Throwable to its failure
 * listener. Other modes pass a LottieComposition to a GiftTimesAnimationView.
 */
package tv.velnelin.live.live.ui.fragment;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import tv.velnelin.live.live.ui.view.GiftTimesAnimationView;

public final class LottieResultDispatcher implements LottieListener {
    /**
     * Kept as Object because the target class differs by mode, so the cast in onResult fails if
     * target and mode don't match.
     */
    public final Object target;
    public final int mode;

    public LottieResultDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object result) {
        // The listener is looked up on the target each time a result arrives, so it reflects
        // whatever the getter returns at that moment.
        switch (this.mode) {
            case 0:
                ((HitXmasJackpotDialogFragment) this.target).getOnLottieLoadSuccessListener().onResult((LottieComposition) result);
                break;
            case 1:
                ((HitXmasJackpotDialogFragment) this.target).getOnLottieLoadFailureListener().onResult((Throwable) result);
                break;
            default:
                ((GiftTimesAnimationView) this.target).getOnLottieLoadSuccessListener().onResult((LottieComposition) result);
                break;
        }
    }
}
