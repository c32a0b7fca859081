/*
 * Member-less interface; implementing it requires and provides nothing at all.
 */
package tv.velnelin.live.live.ui.fragment;

public interface LiveGiftListComponent {}
