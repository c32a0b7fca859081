package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for LanguageSettingsActivity. Hilt_LanguageSettingsActivity only checks that the component
 * implements it; LanguageSettingsActivity has no injected members.
 */
public interface LanguageSettingsActivityInjector {
}
