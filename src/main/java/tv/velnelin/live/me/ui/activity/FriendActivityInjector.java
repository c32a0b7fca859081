package tv.velnelin.live.me.ui.activity;

/**
 * Entry point of the activity component for FriendActivity. Hilt_FriendActivity only checks that the component
 * implements it; FriendActivity has no injected members.
 */
public interface FriendActivityInjector {
}
