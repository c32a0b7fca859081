/*
 * Declares no members; implementing it adds no methods to a class.
 */
package tv.velnelin.live.live.manager;

public interface EmptyCallbackMarker {
}
