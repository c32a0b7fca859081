// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed): the push configuration
// handed to the client's prepare (video size, rate, GOP, cameras, filter mode, RTMP url).
package pushconfig;

import streamparams.Size;

public class VideoConfig {
    public Size targetSize;
    public int fps;
    /** Key frame interval in seconds. */
    public int gop;
    public int bufferCount;
    /** Bits per second. */
    public int bitrate;
    /** Camera id the push starts on (1 = front). */
    public int defaultCamera;
    public int frontDirectionMode;
    public int backDirectionMode;
    /** Direction flags of the picture as sent (rotation and mirror), set when mirroring changes. */
    public int directionMode;
    /** 1 = portrait. */
    public int orientation = 1;
    public int renderingMode;
    /** 1 = hardware (GL) filter path, 2 = software path. */
    public int filterMode;
    public int cameraMode;
    public String rtmpUrl;
}
