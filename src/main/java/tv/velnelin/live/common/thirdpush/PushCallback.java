/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package tv.velnelin.live.common.thirdpush;

public interface PushCallback {
}
