/*
 * Declares an interface with no members; implementing it requires no methods.
 */
package tv.velnelin.live.base.utils;

public interface EmptyMarker {
}
