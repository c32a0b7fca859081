package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for BlackListActivity. Hilt_BlackListActivity only checks that the component
 * implements it; BlackListActivity has no injected members.
 */
public interface BlackListActivityInjector {
}
