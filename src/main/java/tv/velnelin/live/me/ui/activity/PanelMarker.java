package tv.velnelin.live.me.ui.activity;

/**
 * Declares an empty interface with no members and no behavior of its own.
 */
public interface PanelMarker {
}
