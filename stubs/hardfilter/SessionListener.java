// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed; not served by any
// registry): the base of the filters that draw each camera frame on the hardware (GL) path.
package hardfilter;

/**
 * Hardware-path video filter. Nothing is drawn here: the stand-in engine renders no frames, so a
 * filter only has to be installable on a session.
 */
public abstract class SessionListener {
}
