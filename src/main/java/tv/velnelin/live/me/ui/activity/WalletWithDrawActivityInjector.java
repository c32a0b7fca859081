package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for WalletWithDrawActivity. Hilt_WalletWithDrawActivity only checks that the component
 * implements it; WalletWithDrawActivity has no injected members.
 */
public interface WalletWithDrawActivityInjector {
}
