/*
 * Empty interface with no methods, usable only as a type marker.
 */
package tv.velnelin.live.common.ui.widget;

public interface WidgetCallback {
}
