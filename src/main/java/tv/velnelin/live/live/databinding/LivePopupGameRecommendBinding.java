/*
 * Binds the game recommendation popup: avatar and image ImageViews, count, time and title
 * TextViews, and a FrameLayout named frameLayout. inflate builds the tree from
 * live_popup_game_recommend and passes the root to bind. bind resolves the six ids one after
 * another, keeping the current id so that a failure can name it, and returns a binding only when
 * every view is present.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_popup_game_recommend}: the views the code reads, each looked up once by id.
 */
public final class LivePopupGameRecommendBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView avatarImage;

    public final android.widget.TextView countView;

    /**
     * A FrameLayout child found by id frame_layout, distinct from the root, which is a
     * ConstraintLayout.
     */
    public final android.widget.FrameLayout frameLayout;

    public final android.widget.ImageView imageView;

    public final android.widget.TextView timeView;

    public final android.widget.TextView titleView;

    private LivePopupGameRecommendBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView avatarImage, android.widget.TextView countView, android.widget.FrameLayout frameLayout, android.widget.ImageView imageView, android.widget.TextView timeView, android.widget.TextView titleView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.countView = countView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root lacks LayoutParams until it
     * is added to a container.
     */
    public static LivePopupGameRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false makes the inflater return the popup's root instead of parent. A manual
     * addView follows only when attachToParent is true, and then parent must be non-null.
     */
    public static LivePopupGameRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_popup_game_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LivePopupGameRecommendBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar_image;
            // Generic lookup: the result is cast to ImageView on assignment, so a view of another
            // class with id avatar_image throws ClassCastException rather than yielding null.
            android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.count_view;
            android.widget.TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }
            id = R.id.frame_layout;
            android.widget.FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.time_view;
            android.widget.TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }
            id = R.id.title_view;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // All six lookups passed; the cast needs a ConstraintLayout root.
            return new LivePopupGameRecommendBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarImage, countView, frameLayout, imageView, timeView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if count_view and time_view are both missing, the lookups stop at count_view
        // and the message names count_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
