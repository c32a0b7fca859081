// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed): the core parameters a
// prepared client and its video, audio and sender parts share.
package config;

public class ClientConfig {
    /** 1 = hardware (GL) filter path, 2 = software path. */
    public int filterMode;
    public String rtmpUrl;
    public int senderQueueLength;
    public int previewWidth = 1280;
    public int previewHeight = 720;
    /** Audio sample rate in Hz. */
    public int audioRate = 44100;

    @Override
    public String toString() {
        return "ClientConfig{filterMode=" + filterMode + ", rtmpUrl=" + rtmpUrl + ", preview="
                + previewWidth + "x" + previewHeight + ", audioRate=" + audioRate + "}";
    }
}
