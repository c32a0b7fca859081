package rain;

/**
 * Render-thread state of a rain renderer: 0 when the thread starts, 1 when it is halted.
 * Called on the render thread.
 */
public interface OnStateChangeListener {
    void onStateChanged(int state);
}
