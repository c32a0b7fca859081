package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for HonorRollActivity. Hilt_HonorRollActivity only checks that the component
 * implements it; HonorRollActivity has no injected members.
 */
public interface HonorRollActivityInjector {
}
