package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for PersonInfoEditActivity. Hilt_PersonInfoEditActivity only checks that the component
 * implements it; PersonInfoEditActivity has no injected members.
 */
public interface PersonInfoEditActivityInjector {
}
