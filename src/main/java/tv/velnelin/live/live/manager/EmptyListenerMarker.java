/*
 * An empty interface that declares no methods or constants.
 */
package tv.velnelin.live.live.manager;

public interface EmptyListenerMarker {
}
