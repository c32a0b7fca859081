/*
 * Binds live_item_guide_follow: a ConstraintLayout root and one ImageView. Both inflate overloads
 * create the root and hand it to bind, which throws if avatar_image is absent.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_guide_follow}: the views the code reads, each looked up once by id.
 */
public final class LiveItemGuideFollowBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView avatarImage;

    /**
     * Private; bind builds it only after avatarImage is found.
     */
    private LiveItemGuideFollowBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView avatarImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemGuideFollowBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static LiveItemGuideFollowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns this root for bind. A true attachToParent adds
        // the root below and needs a non-null parent.
        View root = inflater.inflate(R.layout.live_item_guide_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemGuideFollowBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar_image;
            android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new LiveItemGuideFollowBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarImage);
        }
        // Only avatar_image is required, so id here is always R.id.avatar_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
