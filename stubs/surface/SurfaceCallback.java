// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed): the listener the RTMP
// sender and the sound core report the connection state to.
package surface;

public interface SurfaceCallback {
    /** result 0 = the RTMP connection is open. */
    default void onOpenConnectionResult(int result) {
    }

    default void onWriteError(int error) {
    }

    default void onCloseConnectionResult(int result) {
    }
}
