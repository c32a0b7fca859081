/*
 * Marker interface with no members; RtcSession implements it.
 */
package tv.velnelin.live.live.rtc;

public interface RemoteViewHost {
}
