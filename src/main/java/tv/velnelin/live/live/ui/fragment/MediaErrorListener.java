/*
 * Forwards MediaPlayer error callbacks to a static handler on
 * OtherUserHitXmasJackpotNoticeDialogFragment, along with the player and the what and extra codes.
 */
package tv.velnelin.live.live.ui.fragment;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final OtherUserHitXmasJackpotNoticeDialogFragment fragment;

    public MediaErrorListener(OtherUserHitXmasJackpotNoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // The handler's boolean goes back to MediaPlayer. True marks the error as handled, and
        // false lets the player go on to call its completion listener.
        return OtherUserHitXmasJackpotNoticeDialogFragment.onPlaybackError(this.fragment, mediaPlayer, what, extra);
    }
}
