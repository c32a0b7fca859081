package tv.velnelin.live.live.ui.view.like;

import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the floating-heart animators: the size and timing of a heart ({@link Params}) and the
 * random curved path a heart follows from the bottom of the layout upwards.
 */
public abstract class AnimatorBase {

    protected final Params params;
    private final Random pathRandom = new Random();

    public AnimatorBase(Params params) {
        this.params = params;
    }

    /** Adds child to parent and floats it along a path until it fades out. */
    public abstract void animate(View child, ViewGroup parent);

    /** A random tilt between -25 and 25 degrees. */
    public float getRotation() {
        return pathRandom.nextFloat() * 50f - 25f;
    }

    /**
     * A cubic curve from the start point at the bottom to the top of parent, bending to a random
     * side; the more hearts are in flight (counter), the further the curve reaches sideways.
     */
    public Path createPath(AtomicInteger counter, View parent, int factor) {
        int width = Math.max(parent.getWidth(), params.width * 2);
        int height = Math.max(parent.getHeight(), params.height * 2);
        int x = params.initX;
        int y = height - params.initY;
        int spread = params.xRand + counter.get() * factor;
        int x1 = clamp(x + (pathRandom.nextInt(2 * spread + 1) - spread), width - params.width);
        int x2 = clamp(x + (pathRandom.nextInt(2 * spread + 1) - spread), width - params.width);
        int y1 = (int) (y * 0.6f);
        int y2 = (int) (y * 0.25f);
        Path path = new Path();
        path.moveTo(x, y);
        path.cubicTo(x, y, x1, y1, (x1 + x2) / 2f, y2);
        path.quadTo(x2, y2 / 2f, x2, 0);
        return path;
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(v, Math.max(0, max)));
    }

    /** Size of a heart (px), where it starts (px from the left and from the bottom) and how long it flies (ms). */
    public static class Params {
        public int width;
        public int height;
        public int initX;
        public int initY;
        public int xRand;
        public int duration;

        public Params(int width, int height, int initX, int initY, int xRand, int duration) {
            this.width = width;
            this.height = height;
            this.initX = initX;
            this.initY = initY;
            this.xRand = xRand;
            this.duration = duration;
        }
    }
}
