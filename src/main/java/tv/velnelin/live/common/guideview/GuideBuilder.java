/*
 * Collects settings for a highlight guide and produces one Guide from them. Each setter writes
 * into the shared Configuration, the components list or the callback, and returns the builder for
 * chaining. build() hands these to a new Guide, then nulls the fields and sets built, so the
 * builder yields a single Guide. Setters that check built throw BuildException once it is set.
 */
package tv.velnelin.live.common.guideview;

import android.view.View;

import java.util.ArrayList;

public class GuideBuilder {


    public boolean built;
    public GuideCallback callback;
    public ArrayList<GuideComponent> components = new ArrayList<>();
    public Configuration configuration = new Configuration();


    public final GuideBuilder addComponent(GuideComponent component) {
        if (!built) {
            // Components keep their call order and reach the Guide in that order through build().
            components.add(component);
        } else {
            throw new BuildException("Already created, rebuild a new one.");
        }
        return this;
    }

    public final GuideBuilder setAlpha(int alpha) {
        if (!built) {
            // Values outside 0..255 fall back to 0, not to the nearest bound: 300 and -5 both
            // store 0, while 128 is kept.
            alpha = alpha < 0 || alpha > 255 ? 0 : alpha;
            configuration.mAlpha = alpha;
        } else {
            throw new BuildException("Already created. rebuild a new one.");
        }
        return this;
    }

    public final GuideBuilder setFullingColor() {
        if (!built) {
            // Stores a fixed color resource id; the method takes no argument to choose another.
            configuration.mFullingColorId = 2131099863;
        } else {
            throw new BuildException("Already created. rebuild a new one.");
        }
        return this;
    }

    public final GuideBuilder setCorner() {
        if (!built) {
            // Stores a fixed corner value of 20, with no parameter to change it.
            configuration.mCorner = 20;
        } else {
            throw new BuildException("Already created. rebuild a new one.");
        }
        return this;
    }

    public final GuideBuilder setAutoDismiss(boolean autoDismiss) {
        if (!built) {
            configuration.mAutoDismiss = autoDismiss;
        } else {
            throw new BuildException("Already created, rebuild a new one.");
        }
        return this;
    }

    public final GuideBuilder setExitAnimation() {
        if (!built) {
            // Uses the platform fade-out animation.
            configuration.mExitAnimationId = android.R.anim.fade_out;
        } else {
            throw new BuildException("Already created. rebuild a new one.");
        }
        return this;
    }

    public final GuideBuilder setGraphStyle() {
        if (!built) {
            // Fixes the graph style at 0.
            configuration.mGraphStyle = 0;
        } else {
            throw new BuildException("Already created. rebuild a new one.");
        }
        return this;
    }

    /**
     * set GuideCallback
     *
     * @param callback GuideCallback
     */
    public final GuideBuilder setCallback(GuideCallback callback) {
        if (!built) {
            this.callback = callback;
        } else {
            throw new BuildException("Already created, rebuild a new one.");
        }
        return this;
    }

    /**
     * disable overlaying the target view.
     */
    public final GuideBuilder disableOverlayTarget() {
        if (!built) {
            configuration.mOverlayTarget = false;
        } else {
            throw new BuildException("Already created, rebuild a new one.");
        }
        return this;
    }

    /**
     * disable outside touch.
     */
    public final GuideBuilder disableOutsideTouch() {
        configuration.mOutsideTouchable = false;
        return this;
    }

    /**
     * set the view to highlight.
     *
     * @param targetView The target view.
     */
    public final GuideBuilder setTargetView(View targetView) {
        if (!built) {
            configuration.mTargetView = targetView;
        } else {
            throw new BuildException("Already created. rebuild a new one.");
        }
        return this;
    }

    /**
     * build a new Guide. This method will create a Guide, and set a flag
     * named 'built' to true, suggest call this method use a temp object.
     */
    public final Guide build() {
        Guide guide = new Guide();
        // The array is sized to the list, so toArray fills it directly instead of allocating
        // another.
        GuideComponent[] componentArray = new GuideComponent[components.size()];
        guide.setComponents(components.toArray(componentArray));
        guide.setConfiguration(configuration);
        guide.setCallback(callback);
        guide.setOnSlideListener(null);
        // Fields are cleared after being handed over, so the builder no longer references what the
        // Guide now holds.
        components = null;
        configuration = null;
        callback = null;
        built = true;
        return guide;
    }

    /**
     * Slide direction.
     */
    public enum SlideState {
        UP,
        DOWN
    }

}
