package tv.velnelin.live.me.ui.fragment;

/**
 * Entry point of the fragment component for FriendFragment. Hilt_FriendFragment only checks that the component
 * implements it; the fragment has no injected members.
 */
public interface FriendFragmentComponent {
}
