package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for QRCodeScanningActivity. Hilt_QRCodeScanningActivity only checks that the component
 * implements it; QRCodeScanningActivity has no injected members.
 */
public interface QRCodeScanningActivityInjector {
}
