/*
 * Empty interface; Hilt_ChatListFragment casts its component to this type.
 */
package tv.velnelin.live.im.ui.fragment;

public interface ChatListComponent {
}
