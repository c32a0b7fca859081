package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for IncomeBillActivity. Hilt_IncomeBillActivity only checks that the component
 * implements it; IncomeBillActivity has no injected members.
 */
public interface IncomeBillActivityInjector {
}
