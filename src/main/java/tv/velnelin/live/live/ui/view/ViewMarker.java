/*
 * Empty interface with no members, usable only as a marker type.
 */
package tv.velnelin.live.live.ui.view;

public interface ViewMarker {
}
