package tv.velnelin.live.common.guideview;

/** Told when a guide goes away. */
public interface GuideCallback {
    void onDismiss();
}
