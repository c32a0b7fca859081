package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for WalletRecordActivity. Hilt_WalletRecordActivity only checks that the component
 * implements it; WalletRecordActivity has no injected members.
 */
public interface WalletRecordActivityInjector {
}
