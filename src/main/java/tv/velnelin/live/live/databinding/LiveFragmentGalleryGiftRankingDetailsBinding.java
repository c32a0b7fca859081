/*
 * Binds fifteen views of a ranking details layout: a toolbar and title, a PageRefreshLayout, a
 * RecyclerView, a progress bar, several text and image views, and a my_ranking view. inflate
 * builds the tree, and bind finds each child by id in a fixed order. bind either returns a binding
 * with every field set or throws NullPointerException naming the first id not found. The
 * constructor takes fifteen positional arguments, several of the same TextView type, so the
 * argument order in the bind call is what ties each view to its field.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_gallery_gift_ranking_details}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGalleryGiftRankingDetailsBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionText;

    public final android.widget.ImageView avatarImage;

    public final android.widget.TextView countText;

    public final android.widget.ImageView image;

    public final android.widget.TextView infoText;

    /**
     * A FrameLayout found by the id layout; it is a container inside the layout, not the root,
     * which is rootView.
     */
    public final android.widget.FrameLayout layout;

    /**
     * Kept as plain View, so callers must cast it to use anything beyond View methods.
     */
    public final android.view.View myRanking;

    public final android.widget.TextView namingText;

    public final android.widget.ProgressBar progressBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Found like any other view, so its class must match PageRefreshLayout or the assignment in
     * bind throws ClassCastException.
     */
    public final com.drake.brv.PageRefreshLayout refreshLayout;

    public final android.widget.TextView sendGiftButton;

    public final android.widget.TextView statusText;

    public final android.widget.TextView titleText;

    /**
     * This is the androidx appcompat Toolbar, not android.widget.Toolbar; the view with this id
     * must be that class for the assignment in bind to succeed.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments are positional and seven of them are TextViews, so swapping two of them in the
     * call from bind would still compile but would bind views to the wrong fields.
     */
    private LiveFragmentGalleryGiftRankingDetailsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionText, android.widget.ImageView avatarImage, android.widget.TextView countText, android.widget.ImageView image, android.widget.TextView infoText, android.widget.FrameLayout layout, android.view.View myRanking, android.widget.TextView namingText, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.brv.PageRefreshLayout refreshLayout, android.widget.TextView sendGiftButton, android.widget.TextView statusText, android.widget.TextView titleText, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.image = image;
        this.infoText = infoText;
        this.layout = layout;
        this.myRanking = myRanking;
        this.namingText = namingText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sendGiftButton = sendGiftButton;
        this.statusText = statusText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentGalleryGiftRankingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the root still gets layout params from parent; if
     * attachToParent is true, parent must be non-null for addView.
     */
    public static LiveFragmentGalleryGiftRankingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_gallery_gift_ranking_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout from this layout; the fifteen lookups search below it,
     * and the cast comes last.
     */
    public static LiveFragmentGalleryGiftRankingDetailsBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.action_text;
            android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.count_text;
            android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.info_text;
            android.widget.TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            // The id is named layout; the lookup works like the others, so a missing FrameLayout
            // stops bind here with that id in the message.
            id = R.id.layout;
            android.widget.FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.my_ranking;
            android.view.View myRanking = ViewBindings.findChildViewById(rootView, id);
            if (myRanking == null) {
                break missingId;
            }
            id = R.id.naming_text;
            android.widget.TextView namingText = ViewBindings.findChildViewById(rootView, id);
            if (namingText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // refresh_layout is checked after recycler_view, so if neither exists the error names
            // recycler_view.
            id = R.id.refresh_layout;
            com.drake.brv.PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.send_gift_button;
            android.widget.TextView sendGiftButton = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftButton == null) {
                break missingId;
            }
            id = R.id.status_text;
            android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // All fifteen lookups passed; the argument order must match the constructor's
            // parameter order exactly.
            return new LiveFragmentGalleryGiftRankingDetailsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionText, avatarImage, countText, image, infoText, layout, myRanking, namingText, progressBar, recyclerView, refreshLayout, sendGiftButton, statusText, titleText, toolbar);
        }
        // For example, if toolbar is the only absent view, every earlier check passes and the
        // message ends with package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
