/*
 * Holds no state; when a MediaPlayer finishes preparing, it passes that player to the static
 * OtherUserHitXmasJackpotNoticeDialogFragment.onPrepared.
 */
package tv.velnelin.live.live.ui.fragment;

import android.media.MediaPlayer;

public final class OtherUserHitXmasJackpotPreparedListener implements MediaPlayer.OnPreparedListener {
 public OtherUserHitXmasJackpotPreparedListener() {
}

@Override
 public final void onPrepared(MediaPlayer player) {

    OtherUserHitXmasJackpotNoticeDialogFragment.onPrepared(player);
}
}
