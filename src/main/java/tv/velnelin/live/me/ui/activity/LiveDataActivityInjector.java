package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for LiveDataActivity. Hilt_LiveDataActivity only checks that the
 * component implements it; LiveDataActivity has no injected members.
 */
public interface LiveDataActivityInjector {
}
