/*
 * Forwards three no-argument callbacks of the audience video live fragment through one
 * NoArgFunction, chosen by the constructor index. Index 0 handles the RTC link callback, 1 builds
 * the muted-video placeholder, and any other index resets the video player.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.NoArgFunction;

public final class AudienceVideoLiveSupplier implements NoArgFunction {
    public final int index;
    public final AudienceVideoLiveFragment fragment;

    public AudienceVideoLiveSupplier(AudienceVideoLiveFragment audienceVideoLiveFragment, int index) {
        this.index = index;
        this.fragment = audienceVideoLiveFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AudienceVideoLiveFragment.onRtcLinkCallback(this.fragment);
            case 1:
                return AudienceVideoLiveFragment.createVideoMutePlaceholder(this.fragment);
            default:
                return AudienceVideoLiveFragment.onVideoPlayerReset(this.fragment);
        }
    }
}
