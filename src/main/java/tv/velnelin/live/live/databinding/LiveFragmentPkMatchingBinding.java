/*
 * Exposes the PK matching layout under a ConstraintLayout root: a Lottie animation, two UserAvatar
 * views, count, subtitle and title texts, and a RecyclerView. inflate builds the views and hands
 * the root to bind, which finds all seven ids in a fixed order. bind constructs the object only
 * when every one of them is present. The first absent id ends binding with a NullPointerException
 * naming it, so no instance is ever partly filled.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_matching}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkMatchingBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * From the Lottie library. The layout's element with id animation must be this type or a
     * subclass.
     */
    public final com.airbnb.lottie.LottieAnimationView animation;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    /**
     * Declared as UserAvatar like avatar, so the badge element in the layout must be that widget
     * or a subclass of it.
     */
    public final tv.velnelin.live.common.ui.widget.UserAvatar badge;

    public final android.widget.TextView count;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView title;

    private LiveFragmentPkMatchingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView animation, tv.velnelin.live.common.ui.widget.UserAvatar avatar, tv.velnelin.live.common.ui.widget.UserAvatar badge, android.widget.TextView count, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView subtitle, android.widget.TextView title) {
        this.rootView = rootView;
        this.animation = animation;
        this.avatar = avatar;
        this.badge = badge;
        this.count = count;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no layout params from a
     * container.
     */
    public static LiveFragmentPkMatchingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params and adds the root afterwards if asked, which
     * keeps bind working on this layout's root. attachToParent true with a null parent fails at
     * addView.
     */
    public static LiveFragmentPkMatchingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_matching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentPkMatchingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.animation;
            com.airbnb.lottie.LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.badge;
            tv.velnelin.live.common.ui.widget.UserAvatar badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.count;
            android.widget.TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }
            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.subtitle;
            android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // Last in the order, so title is reported only when the six earlier views are all
            // found. A layout missing both count and title reports count.
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root cast needs a ConstraintLayout at the top of the layout, else it throws
            // ClassCastException.
            return new LiveFragmentPkMatchingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, animation, avatar, badge, count, list, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
