/*
 * Empty interface; Hilt_LiveWatchActivity casts its generated component to it.
 */
package tv.velnelin.live.live.ui.activity;

public interface LiveWatchComponent {
}
