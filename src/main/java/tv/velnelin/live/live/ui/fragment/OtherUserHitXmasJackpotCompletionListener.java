/*
 * When a MediaPlayer finishes playing, hands that player and the fragment held since construction
 * to the static onPlaybackCompleted.
 */
package tv.velnelin.live.live.ui.fragment;

import android.media.MediaPlayer;

public final class OtherUserHitXmasJackpotCompletionListener implements MediaPlayer.OnCompletionListener {
 public final OtherUserHitXmasJackpotNoticeDialogFragment fragment;
 public OtherUserHitXmasJackpotCompletionListener(OtherUserHitXmasJackpotNoticeDialogFragment fragment) {
this.fragment = fragment;
}

@Override
 public final void onCompletion(MediaPlayer player) {
    OtherUserHitXmasJackpotNoticeDialogFragment.onPlaybackCompleted(fragment,player);
}
}
