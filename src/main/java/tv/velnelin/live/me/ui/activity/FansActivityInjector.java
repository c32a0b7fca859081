package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for FansActivity. Hilt_FansActivity only checks that the component
 * implements it; FansActivity has no injected members.
 */
public interface FansActivityInjector {
}
