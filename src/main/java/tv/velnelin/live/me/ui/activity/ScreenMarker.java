/*
 * Declares an empty interface with no members and no behavior of its own.
 */
package tv.velnelin.live.me.ui.activity;

public interface ScreenMarker {
}
