package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for ViolationActivity. Hilt_ViolationActivity only checks that the
 * component implements it; ViolationActivity has no injected members.
 */
public interface ViolationActivityInjector {
}
