package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for WithdrawalRecordActivity. Hilt_WithdrawalRecordActivity only checks that the component
 * implements it; WithdrawalRecordActivity has no injected members.
 */
public interface WithdrawalRecordActivityInjector {
}
