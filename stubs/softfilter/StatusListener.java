// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed): the base of the filters
// on the software (CPU) video path.
package softfilter;

/** Software-path video filter; the stand-in engine processes no frames. */
public abstract class StatusListener {
}
