/*
 * Empty marker interface with no members, so implementers owe nothing.
 */
package tv.velnelin.live.im.ui.activity;

public interface ChatListComponent {

}
