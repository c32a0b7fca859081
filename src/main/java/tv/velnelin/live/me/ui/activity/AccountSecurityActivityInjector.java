package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for AccountSecurityActivity. Hilt_AccountSecurityActivity only checks that the component
 * implements it; AccountSecurityActivity has no injected members.
 */
public interface AccountSecurityActivityInjector {
}
