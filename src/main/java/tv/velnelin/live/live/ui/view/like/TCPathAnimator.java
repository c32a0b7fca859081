/*
 * Launches a floating view along a path inside a parent, moving, rotating, scaling and fading it,
 * and removes the view when its animation ends. animate adds the child, picks a path and starts a
 * FloatAnimation on the child, which moves it along that path. The first ten calls each build a
 * new path and cache it under keys 1 to 10. Later calls reuse a random one of those ten.
 * animatingCount is raised when an animation starts and lowered when it ends, and the same counter
 * is passed to createPath.
 */
package tv.velnelin.live.live.ui.view.like;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class TCPathAnimator extends AnimatorBase {
    /**
     * Cap on distinct paths; also the number of keys used when picking a cached path.
     */
    public static final int maxPaths = 10;
    
    /**
     * Atomic counter of animations currently running.
     */
    public final AtomicInteger animatingCount = new AtomicInteger(0);
    public final Random random;
    public int pathCount = 0;
    /**
     * Cached paths keyed by the pathCount value at creation, 1 through maxPaths.
     */
    public HashMap<Integer, Path> paths = null;

    /**
     * Handler on the main looper, used to defer view removal.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public TCPathAnimator(Params params) {
        super(params);
        paths = new HashMap<>();
        random = new Random();
    }

    @Override
    public void animate(final View child, final ViewGroup parent) {
        parent.addView(child, new ViewGroup.LayoutParams(params.width, params.height));

        Path path = null;
        // once maxPaths paths exist, reuse a random cached one
        if (++pathCount > maxPaths) {
        	// The remainder lies in -9..9, abs makes it 0..9 and +1 gives 1..10, so it always hits
        	// a cached key; a remainder of -4 selects key 5.
        	path = paths.get(Math.abs(random.nextInt() % 10)+1);
        } else {
        	path = createPath(animatingCount, parent, 2);
        	paths.put(pathCount, path);
        }
        
        
        Animation animation = new FloatAnimation(path, getRotation(), parent, child);
        animation.setDuration(params.duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animatingCount.incrementAndGet();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            	// Removal is posted to a later main-loop pass so the parent is not changed while
            	// this callback is still running.
            	handler.post(new Runnable() {
					@Override
					public void run() {
						parent.removeView(child);
					}
				});
                
            	animatingCount.decrementAndGet();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        child.startAnimation(animation);
    }
    
    /**
     * Moves the view to the point at the elapsed fraction of the path length. Rotation grows
     * linearly to mRotation, and alpha fades from 1 to 0.
     */
    public static class FloatAnimation extends Animation {
    	private float mRotation;
        private View mView;
        private PathMeasure mPm;
        private float mDistance;

        public FloatAnimation(Path path, float rotation, View parent, View view) {
            mPm = new PathMeasure(path, false);
            mDistance = mPm.getLength();
            mView = view;
            mRotation = rotation;
            // Switches the parent to a hardware layer for the animation.
            parent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            Matrix matrix = t.getMatrix();
            mPm.getMatrix(mDistance * interpolatedTime, matrix, PathMeasure.POSITION_MATRIX_FLAG);
            mView.setRotation(interpolatedTime * mRotation);
            // Scaling uses the first tenth of the run. Up to 2/30 the scale grows from 0.2 to 1.1;
            // at t = 1/30 it is 0.65. From 2/30 to 3/30 it settles back to 1.0.
            if (interpolatedTime * 3000 < 200) {
                float scale = mapRange(interpolatedTime, 0.00f/30.0f, 2.00f/30.0f, 0.2f, 1.1f);
                mView.setScaleX(scale);
                mView.setScaleY(scale);
            } else if (interpolatedTime * 3000 < 300) {
                float scale = mapRange(interpolatedTime, 2.00f/30.0f, 3.00f/30.0f, 1.1f, 1.0f);
                mView.setScaleX(scale);
                mView.setScaleY(scale);
            } else {
                mView.setScaleX(1);
                mView.setScaleY(1);
            }
            t.setAlpha(1-interpolatedTime);
        }
    }

    /**
     * Linearly maps x from the range [a, b] onto [c, d]; mapRange(0.5, 0, 1, 10, 20) returns 15.
     * If a equals b, it divides by zero.
     */
    public static float mapRange(double x, double a, double b, double c, double d) {
        return (float) ((((x - a) / (b - a)) * (d - c)) + c);
    }

}
