package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for LiveCenterActivity. Hilt_LiveCenterActivity only checks that the
 * component implements it; LiveCenterActivity has no injected members.
 */
public interface LiveCenterActivityInjector {
}
