/*
 * Mutable holder of a point, a ratio, a speed and three state flags.
 */
package widget;

public final class PositionState {
        public float ratio;

        public int x;
        public int y;

        public float speed;
        public boolean animating;
        public boolean hidden;
        public boolean dragging;
    }
