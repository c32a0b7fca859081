/*
 * Routes SoundPool load-complete events to one of two dialog fragments, passing an extra integer
 * captured at construction along with the pool, sample id and status. The fragment is stored as
 * BaseDialogFragment and cast to the concrete class by mode.
 */
package tv.velnelin.live.live.ui.fragment;

import android.media.SoundPool;

import tv.velnelin.live.base.ui.BaseDialogFragment;

public final class SoundLoadDispatcher implements SoundPool.OnLoadCompleteListener {
    public final BaseDialogFragment fragment;
    /**
     * Passed unchanged as the second argument of whichever handler runs, so its meaning is set by
     * that handler.
     */
    public final int argument;
    public final int mode;

    public SoundLoadDispatcher(BaseDialogFragment baseDialogFragment, int argument, int mode) {
        this.mode = mode;
        this.fragment = baseDialogFragment;
        this.argument = argument;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Mode 0 requires a HitJackpotDialogFragment and any other value an
        // OtherUserHit500JackpotNoticeDialogFragment. A mismatched fragment throws
        // ClassCastException on the first load event.
        switch (this.mode) {
            case 0:
                HitJackpotDialogFragment.playSoundOnLoad((HitJackpotDialogFragment) this.fragment, this.argument, soundPool, sampleId, status);
                break;
            default:
                OtherUserHit500JackpotNoticeDialogFragment.onSoundLoadComplete((OtherUserHit500JackpotNoticeDialogFragment) this.fragment, this.argument, soundPool, sampleId, status);
                break;
        }
    }
}
