/*
 * Declares an empty interface that adds no methods or behavior to implementers.
 */
package tv.velnelin.live.me.ui.activity;

public interface ViewMarker {
}
