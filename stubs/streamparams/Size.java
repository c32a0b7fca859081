// Stand-in for the embedded RTMP push SDK (libRestreaming-style, renamed): a width and height.
package streamparams;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
