package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for DeleteAccountActivity. Hilt_DeleteAccountActivity only checks that the component
 * implements it; DeleteAccountActivity has no injected members.
 */
public interface DeleteAccountActivityInjector {
}
