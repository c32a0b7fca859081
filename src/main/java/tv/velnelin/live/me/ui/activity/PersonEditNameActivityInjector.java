package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for PersonEditNameActivity. Hilt_PersonEditNameActivity only checks that the component
 * implements it; PersonEditNameActivity has no injected members.
 */
public interface PersonEditNameActivityInjector {
}
