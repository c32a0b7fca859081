/*
 * Hands each SoundPool load-complete event unchanged to GiftTimesAnimationView.onSoundLoadComplete
 * for the captured view, with the same pool, sample id and status; nothing is filtered here.
 */
package tv.velnelin.live.live.ui.view;

import android.media.SoundPool;

/**
 * Forwards SoundPool load completion to the GiftTimesAnimationView.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final GiftTimesAnimationView view;

    public SoundLoadListener(GiftTimesAnimationView view) {
        this.view = view;
    }

    @Override
    public final void onLoadComplete(SoundPool sp, int sampleId, int status) {
        GiftTimesAnimationView.onSoundLoadComplete(view, sp, sampleId, status);
    }
}
