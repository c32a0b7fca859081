/*
 * Click callbacks from a TCVideoView, each of which receives the tile that was clicked.
 */
package tv.velnelin.live.live.rtc;

public interface VideoViewListener {
    public void onHangUpClick(TCVideoView view);

    public void onAvatarClick(TCVideoView view);

    public void onVideoClick(TCVideoView view);
}
