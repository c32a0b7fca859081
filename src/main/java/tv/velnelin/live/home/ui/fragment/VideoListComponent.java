/*
 * Empty marker type; Hilt_VideoListFragment casts its component to it in inject.
 */
package tv.velnelin.live.home.ui.fragment;

public interface VideoListComponent {
}
