package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for DrawingAccountActivity. Hilt_DrawingAccountActivity only checks that the component
 * implements it; DrawingAccountActivity has no injected members.
 */
public interface DrawingAccountActivityInjector {
}
