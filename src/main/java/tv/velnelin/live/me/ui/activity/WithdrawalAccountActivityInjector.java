package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for WithdrawalAccountActivity. Hilt_WithdrawalAccountActivity only checks that the component
 * implements it; WithdrawalAccountActivity has no injected members.
 */
public interface WithdrawalAccountActivityInjector {
}
