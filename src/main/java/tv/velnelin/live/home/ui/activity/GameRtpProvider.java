/*
 * Adapts five no-argument GameRtpActivity actions to Kotlin's Function0: hot and cold RTP
 * selection, play, all type and recently type. It chooses one by kind and returns that action's
 * result.
 */
package tv.velnelin.live.home.ui.activity;

/** No-argument callback of GameRtpActivity, chosen by kind. */
public final class GameRtpProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final GameRtpActivity activity;

    public GameRtpProvider(GameRtpActivity activity, int kind) {   
        this.kind = kind; this.activity = activity;
    }

    @Override
     
    public final Object invoke() {
        switch (kind) { 
                case 0:
            return GameRtpActivity.selectHotRtp(activity);
                case 1:
            return GameRtpActivity.selectColdRtp(activity);
                case 2:
            return GameRtpActivity.onPlayClick(activity);
                case 3:
            return GameRtpActivity.showAllType(activity);
                default:
            // Any kind outside 0 to 3 runs showRecentlyType, so an unexpected value still runs an
            // action instead of failing.
            return GameRtpActivity.showRecentlyType(activity);
        }
    }
}
