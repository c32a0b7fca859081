package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for WalletWithDrawSubmitActivity. Hilt_WalletWithDrawSubmitActivity only checks that the component
 * implements it; WalletWithDrawSubmitActivity has no injected members.
 */
public interface WalletWithDrawSubmitActivityInjector {
}
