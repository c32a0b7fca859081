package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for SettingActivity. Hilt_SettingActivity only checks that the component
 * implements it; SettingActivity has no injected members.
 */
public interface SettingActivityInjector {
}
