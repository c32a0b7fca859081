/*
 * Shows a guide overlay. show builds a MaskView over the activity's content view, cuts a hole at
 * the target's bounds, places each component's view beside that hole and adds the mask to the
 * content view. The maskView field marks whether a guide is up, so show does nothing while one is,
 * and dismiss and clear both null it before removing the view. dismiss notifies the GuideCallback.
 * clear drops the mask silently and resets the configuration, callback and components, so the
 * instance needs a new configuration before show works again.
 */
package tv.velnelin.live.common.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * A one-off onboarding overlay built by {@link GuideBuilder}: it masks the activity, highlights the
 * target view and shows the components beside it until it is dismissed.
 */
public class Guide {

    /**
     * Starts empty so show's two loops run without a null check until setComponents is called.
     */
    private GuideComponent[] components = new GuideComponent[0];
    private Configuration configuration;
    private GuideCallback callback;
    private Object slideListener;
    private MaskView maskView;
    private boolean shouldCheckLocInWindow = true;

    public void setComponents(GuideComponent[] components) {
        this.components = components;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setCallback(GuideCallback callback) {
        this.callback = callback;
    }

    public void setOnSlideListener(Object listener) {
        this.slideListener = listener;
    }

    /** Whether the target's place is taken in window coordinates (true) or on screen. */
    public void setShouldCheckLocInWindow(boolean check) {
        this.shouldCheckLocInWindow = check;
    }

    /** Shows the guide over the activity's content. */
    public void show(Activity activity) {
        // A mask already up, or no configuration (the state after clear), makes show a no-op.
        if (maskView != null || configuration == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        MaskView mask = new MaskView(activity);
        int color = Color.BLACK;
        // Color id 0 keeps black. A color that fails to resolve also falls back to black.
        if (configuration.mFullingColorId != 0) {
            try {
                color = activity.getResources().getColor(configuration.mFullingColorId, activity.getTheme());
            } catch (RuntimeException ignored) {
                // An unknown color resource leaves the mask black.
            }
        }
        // mAlpha is applied separately and replaces whatever alpha the resolved color carried.
        mask.setFill(color, configuration.mAlpha);
        float density = activity.getResources().getDisplayMetrics().density;
        RectF rect = new RectF();
        View target = configuration.mTargetView;
        // With no target view the rect stays empty, so the mask has no hole and anchored
        // components are placed around point (0, 0).
        if (target != null) {
            int[] loc = new int[2];
            int[] base = new int[2];
            // Both positions come from the same frame, so subtracting content's origin gives the
            // target in the mask's own coordinates. For example, a target at (100, 300) and
            // content at (0, 75) give a rect from (100, 225) to (100 + width, 225 + height).
            if (shouldCheckLocInWindow) {
                target.getLocationInWindow(loc);
                content.getLocationInWindow(base);
            } else {
                target.getLocationOnScreen(loc);
                content.getLocationOnScreen(base);
            }
            rect.set(loc[0] - base[0], loc[1] - base[1],
                    loc[0] - base[0] + target.getWidth(), loc[1] - base[1] + target.getHeight());
        }
        // The last component with a positive shape radius overrides mCorner. The dp value is then
        // scaled by density, so 8dp at density 2.0 becomes a 16px corner.
        int radius = configuration.mCorner;
        for (GuideComponent c : components) {
            if (c.getShapeRadius() > 0) {
                radius = c.getShapeRadius();
            }
        }
        mask.setTarget(rect, radius * density, configuration.mGraphStyle == 1, configuration.mOverlayTarget);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Offsets and heights are dp, converted to px and truncated by the int cast. Views are
        // added in component order, so later ones draw on top of earlier ones.
        for (GuideComponent c : components) {
            View view = c.createView(inflater);
            mask.addComponentView(view, c.getAnchor(), (int) (c.getXOffset() * density),
                    (int) (c.getYOffset() * density), (int) (c.getHeight() * density));
        }
        mask.setClickable(true);
        // Only ACTION_UP dismisses, so one tap removes the guide once. With mAutoDismiss false the
        // guide stays until dismiss or clear is called from code.
        mask.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && configuration != null && configuration.mAutoDismiss) {
                dismiss();
            }
            // The mask takes every touch while it is up.
            return true;
        });
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Set only after the mask is attached, so a show that throws earlier leaves no guide
        // marked as shown.
        maskView = mask;
    }

    /** Takes the guide away and tells the callback. */
    public void dismiss() {
        final MaskView mask = maskView;
        if (mask == null) {
            return;
        }
        // Cleared before removal so repeat calls return at the top and onDismiss is not sent
        // twice.
        maskView = null;
        final ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            int exit = configuration != null ? configuration.mExitAnimationId : -1;
            // Only a positive animation id is loaded. A resource that fails to load is ignored,
            // and the mask is still removed.
            if (exit > 0) {
                try {
                    Animation anim = AnimationUtils.loadAnimation(mask.getContext(), exit);
                    mask.startAnimation(anim);
                } catch (RuntimeException ignored) {
                    // no exit animation
                }
            }
            parent.removeView(mask);
        }
        // Sent even when the mask had already been detached from its parent by other code.
        if (callback != null) {
            callback.onDismiss();
        }
    }

    /** Drops the guide without telling the callback. */
    public void clear() {
        MaskView mask = maskView;
        maskView = null;
        if (mask != null && mask.getParent() != null) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        // Without a configuration, show returns early until setConfiguration is called again. The
        // dropped callback means nothing is notified for this guide.
        callback = null;
        configuration = null;
        components = new GuideComponent[0];
    }
}
