package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for PersonInfoActivity. Hilt_PersonInfoActivity only checks that the component
 * implements it; PersonInfoActivity has no injected members.
 */
public interface PersonInfoActivityInjector {
}
