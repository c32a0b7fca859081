package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for WithdrawalRecordDetailActivity. Hilt_WithdrawalRecordDetailActivity only checks that the component
 * implements it; WithdrawalRecordDetailActivity has no injected members.
 */
public interface WithdrawalRecordDetailActivityInjector {
}
