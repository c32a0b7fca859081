package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for AgencyWebViewActivity. Hilt_AgencyWebViewActivity only checks that the component
 * implements it; AgencyWebViewActivity has no injected members.
 */
public interface AgencyWebViewActivityInjector {
}
