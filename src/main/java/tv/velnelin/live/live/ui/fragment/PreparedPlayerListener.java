/*
 * Passes a MediaPlayer's prepared event, together with the player that finished preparing, to a
 * static handler on HitXmasJackpotDialogFragment that takes the fragment as its first argument.
 */
package tv.velnelin.live.live.ui.fragment;

import android.media.MediaPlayer;

public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public final HitXmasJackpotDialogFragment fragment;

    public PreparedPlayerListener(HitXmasJackpotDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        HitXmasJackpotDialogFragment.onSoundPrepared(this.fragment, mediaPlayer);
    }
}
