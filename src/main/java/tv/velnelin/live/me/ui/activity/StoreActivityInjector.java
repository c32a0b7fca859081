package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for StoreActivity. Hilt_StoreActivity only checks that the component
 * implements it; StoreActivity has no injected members.
 */
public interface StoreActivityInjector {
}
