package tv.velnelin.live.me.ui.activity;

/**
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
public interface PageMarker {
}
