package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for QRCodeResultActivity. Hilt_QRCodeResultActivity only checks that the component
 * implements it; QRCodeResultActivity has no injected members.
 */
public interface QRCodeResultActivityInjector {
}
