package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for BackpackActivity. Hilt_BackpackActivity only checks that the component
 * implements it; BackpackActivity has no injected members.
 */
public interface BackpackActivityInjector {
}
