package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for PersonEditBioActivity. Hilt_PersonEditBioActivity only checks that the component
 * implements it; PersonEditBioActivity has no injected members.
 */
public interface PersonEditBioActivityInjector {
}
