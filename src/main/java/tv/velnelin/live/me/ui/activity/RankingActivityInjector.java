package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for RankingActivity. Hilt_RankingActivity only checks that the
 * component implements it; RankingActivity has no injected members.
 */
public interface RankingActivityInjector {
}
