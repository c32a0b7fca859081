package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for FeedbackActivity. Hilt_FeedbackActivity only checks that the component
 * implements it; FeedbackActivity has no injected members.
 */
public interface FeedbackActivityInjector {
}
