/*
 * Mutable position, counters and mode for one playback; index begins at -1 and mode at 1.
 */
package gift.rain;

public class PlaybackState {
    public int count;
    public int index = -1;
    public int mode = 1;
    public int offsetX;
    public int offsetY;
    public int progress;

    public PlaybackState() {
    }

    public PlaybackState(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final void setMode(int mode) {
        // Only a real change resets progress, so setMode(1) while the mode is already 1 keeps it.
        if (this.mode != mode) {
            this.progress = 0;
        }
        this.mode = mode;
    }
}
