package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for BindAgencyActivity. Hilt_BindAgencyActivity only checks that the component
 * implements it; BindAgencyActivity has no injected members.
 */
public interface BindAgencyActivityInjector {
}
