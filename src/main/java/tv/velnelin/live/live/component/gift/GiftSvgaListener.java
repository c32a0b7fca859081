/*
 * SVGA playback callback that chains gift animations on a GiftPlayView: when one finishes, the
 * player is cleared and the next queued SendGiftInfo is loaded; pause, repeat and step events are
 * ignored.
 */
package tv.velnelin.live.live.component.gift;

import com.opensource.svgaplayer.SVGACallback;

import tv.velnelin.live.live.bean.SendGiftInfo;

public final class GiftSvgaListener implements SVGACallback {
    public final GiftPlayView playView;

    public GiftSvgaListener(GiftPlayView giftPlayView) {
        this.playView = giftPlayView;
    }

    @Override
    public final void onFinished() {
        GiftPlayView playView = this.playView;
        // While the finish lock is set, a finished animation neither clears the player nor
        // advances the queue.
        if (!playView.getMSvgaOnFinishLock()) {
            playView.clearSVGAPlayer();
            // 播放队列中的下一个礼物
            SendGiftInfo info = (SendGiftInfo) playView.getMSvgaQueue().poll();
            // A null poll result means nothing is queued, so no animation is loaded.
            if (info != null) {
                playView.preformLoadAnimation(info);
            }
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
