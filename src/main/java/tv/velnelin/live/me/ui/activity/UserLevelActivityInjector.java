package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for UserLevelActivity. Hilt_UserLevelActivity only checks that the component
 * implements it; UserLevelActivity has no injected members.
 */
public interface UserLevelActivityInjector {
}
