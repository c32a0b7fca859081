/*
 * Wraps an inflated live_activity_new_live tree in an object that holds one final reference per
 * required view, so callers reach views without looking them up again. Both inflate overloads end
 * in bind. bind looks up each id in a fixed order and builds the binding only when every view is
 * found. The overlay child is turned into a LiveActivityNewLiveOverlayBinding, so that nested
 * layout's own required view is checked during the same call.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_activity_new_live}: the views the code reads, each looked up once by id.
 */
public final class LiveActivityNewLiveBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final tv.velnelin.live.live.ui.view.ClearScreenLayout clearScreen;

    public final android.widget.FrameLayout frame;

    public final android.widget.ImageView ivLivingClose;

    /**
     * Holds a nested binding rather than a View; the overlay view itself is reached through
     * overlay.getRoot(), which returns the view bind found for the overlay id.
     */
    public final LiveActivityNewLiveOverlayBinding overlay;

    public final android.widget.TextView tvCountAnim;

    /**
     * Private, so every instance comes from bind, which has already rejected a missing view for
     * each argument.
     */
    private LiveActivityNewLiveBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, tv.velnelin.live.live.ui.view.ClearScreenLayout clearScreen, android.widget.FrameLayout frame, android.widget.ImageView ivLivingClose, LiveActivityNewLiveOverlayBinding overlay, android.widget.TextView tvCountAnim) {
        this.rootView = rootView;
        this.clearScreen = clearScreen;
        this.frame = frame;
        this.ivLivingClose = ivLivingClose;
        this.overlay = overlay;
        this.tvCountAnim = tvCountAnim;
    }

    /**
     * Returns ConstraintLayout instead of View, which the interface allows as a covariant return,
     * so callers can use ConstraintLayout methods without a cast.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes get no parent to build LayoutParams
     * from, and the view is not attached anywhere.
     */
    public static LiveActivityNewLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and addView is done here instead. parent must be
     * non-null when attachToParent is true, or addView is called on null and throws
     * NullPointerException.
     */
    public static LiveActivityNewLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_activity_new_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveActivityNewLiveBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.clear_screen;
            tv.velnelin.live.live.ui.view.ClearScreenLayout clearScreen = ViewBindings.findChildViewById(rootView, id);
            if (clearScreen == null) {
                break missingId;
            }
            id = R.id.frame;
            android.widget.FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.iv_living_close;
            android.widget.ImageView ivLivingClose = ViewBindings.findChildViewById(rootView, id);
            if (ivLivingClose == null) {
                break missingId;
            }
            id = R.id.overlay;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            // Calls the overlay's own bind, so a missing clear_screen inside the overlay throws
            // from there, naming that id, before tv_count_anim is ever checked.
            LiveActivityNewLiveOverlayBinding overlay = LiveActivityNewLiveOverlayBinding.bind(overlayView);
            id = R.id.tv_count_anim;
            android.widget.TextView tvCountAnim = ViewBindings.findChildViewById(rootView, id);
            if (tvCountAnim == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the passed root view is not a
            // ConstraintLayout, for example when bind is handed the root of a different layout.
            return new LiveActivityNewLiveBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clearScreen, frame, ivLivingClose, overlay, tvCountAnim);
        }
        // Reached only through a break. getResourceName turns the int id into its full name of the
        // form package:id/entry, so a missing frame view gives a message ending in id/frame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
