/*
 * Member-less interface used purely as a marker type.
 */
package tv.velnelin.live.common.utils;

public interface ResultMarker {
}
