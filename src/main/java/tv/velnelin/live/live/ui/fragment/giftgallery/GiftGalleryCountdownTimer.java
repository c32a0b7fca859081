/*
 * Counts down to a fixed wall-clock moment. restart discards any running tick object, then checks
 * the remaining time. If the moment has passed it calls onFinish at once; otherwise it starts a
 * new tick for the remaining milliseconds and hands that tick this object.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 礼物集合倒计时处理
 */
public final class GiftGalleryCountdownTimer {
    public final long targetTimeMillis;
    public final Function1<? super String, Unit> callbackWithArg;
    public final Function0<Unit> onFinish;
    
    /**
     * The tick now running, or null when none is running or the target had already passed at the
     * last restart.
     */
    public GiftGalleryCountdownTimerTick timer;
    
    public GiftGalleryCountdownTimer(long targetTimeMillis,
                               Function1<? super String, Unit> callbackWithArg,
                               Function0<Unit> onFinish) {
        this.targetTimeMillis = targetTimeMillis;
        this.callbackWithArg = callbackWithArg;
        this.onFinish = onFinish;
    }
    
    public void restart() {
        if (timer != null) {
            timer.cancel();
        }
        // Cleared before the time check, so an expired target leaves no old tick behind and
        // repeated restarts never stack timers.
        timer = null;
        
        long currentTime = System.currentTimeMillis();
        // For example, a target 10,000 ms after now starts a 10,000 ms tick. A target equal to now
        // gives 0 and finishes immediately.
        long timeDiff = targetTimeMillis - currentTime;
        
        if (timeDiff <= 0) {
            onFinish.invoke();
        } else {
            timer = new GiftGalleryCountdownTimerTick(timeDiff, this);
            timer.start();
        }
    }
    
    public static final SyntheticConstructorMarker defaultMarker = new SyntheticConstructorMarker(0);
}
