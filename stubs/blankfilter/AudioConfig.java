// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed): the software-path filter
// a paused preview installs in place of the camera picture.
package blankfilter;

import softfilter.StatusListener;

public class AudioConfig extends StatusListener {
}
