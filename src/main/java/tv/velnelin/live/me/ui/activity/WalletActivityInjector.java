package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for WalletActivity. Hilt_WalletActivity only checks that the component
 * implements it; WalletActivity has no injected members.
 */
public interface WalletActivityInjector {
}
