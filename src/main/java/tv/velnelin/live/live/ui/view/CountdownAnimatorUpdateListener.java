/*
 * Passes every ValueAnimator frame, together with the stored duration, to
 * PlayGameCountdownButton.onCountdownTick for the captured button. The countdown length is fixed
 * when the listener is constructed.
 */
package tv.velnelin.live.live.ui.view;

import android.animation.ValueAnimator;

/**
 * Forwards countdown animation updates to the PlayGameCountdownButton.
 */
public final class CountdownAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PlayGameCountdownButton view;
    public final long duration;

    public CountdownAnimatorUpdateListener(PlayGameCountdownButton view, long duration) {
        this.view = view;
        this.duration = duration;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PlayGameCountdownButton.onCountdownTick(view, duration, animator);
    }
}
