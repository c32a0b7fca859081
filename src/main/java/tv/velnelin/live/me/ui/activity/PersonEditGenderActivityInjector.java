package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for PersonEditGenderActivity. Hilt_PersonEditGenderActivity only checks that the component
 * implements it; PersonEditGenderActivity has no injected members.
 */
public interface PersonEditGenderActivityInjector {
}
