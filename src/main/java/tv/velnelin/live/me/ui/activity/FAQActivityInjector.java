package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for FAQActivity. Hilt_FAQActivity only checks that the component
 * implements it; FAQActivity has no injected members.
 */
public interface FAQActivityInjector {
}
