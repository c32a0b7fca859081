/*
 * Keeps eleven views of an inflated live_fragment_live_watch_end tree, among them a RecyclerView
 * and a FrameLayout panel, in final fields. bind is the one path that fills them: both inflate
 * overloads delegate to it, and it looks the ids up under the given root one after another. It
 * returns a complete object or throws naming the first absent id. Several ids here, such as
 * avatar, iv_follow, title_text and tv_refresh, appear in other layouts too, but each lookup sees
 * only this root's subtree, so a view from another layout is never picked up.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_live_watch_end}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLiveWatchEndBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot hands it back with that type.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionButton;

    public final android.widget.ImageView avatar;

    public final android.widget.ImageView backIcon;

    public final android.widget.FrameLayout infoPanel;

    public final android.widget.ImageView ivFollow;

    public final androidx.recyclerview.widget.RecyclerView recycler;

    public final android.widget.ImageView shareIcon;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView timeText;

    public final android.widget.TextView titleText;

    public final android.widget.TextView tvRefresh;

    /**
     * Called only from bind after all eleven lookups have succeeded, so every field is non-null.
     */
    private LiveFragmentLiveWatchEndBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionButton, android.widget.ImageView avatar, android.widget.ImageView backIcon, android.widget.FrameLayout infoPanel, android.widget.ImageView ivFollow, androidx.recyclerview.widget.RecyclerView recycler, android.widget.ImageView shareIcon, android.widget.TextView subtitleText, android.widget.TextView timeText, android.widget.TextView titleText, android.widget.TextView tvRefresh) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.backIcon = backIcon;
        this.infoPanel = infoPanel;
        this.ivFollow = ivFollow;
        this.recycler = recycler;
        this.shareIcon = shareIcon;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.tvRefresh = tvRefresh;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentLiveWatchEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent provides layout parameters only; attachment is a separate addView so that bind
     * receives the inflated root, and parent must be non-null when attachToParent is true.
     */
    public static LiveFragmentLiveWatchEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_live_watch_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When an id occurs more than once under the root, the match found first, searching the
     * children in order, is the one kept. A view of the wrong class under a listed id fails the
     * cast into its typed local with ClassCastException.
     */
    public static LiveFragmentLiveWatchEndBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.action_button;
            android.widget.TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.avatar;
            android.widget.ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.back_icon;
            android.widget.ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.info_panel;
            android.widget.FrameLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
            if (infoPanel == null) {
                break missingId;
            }
            id = R.id.iv_follow;
            android.widget.ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }
            id = R.id.recycler;
            // Only the RecyclerView itself is found here; nothing in this class sets an adapter or
            // a layout manager on it.
            androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.share_icon;
            android.widget.ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.time_text;
            android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_refresh;
            android.widget.TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }
            // Reached only when all eleven views exist; a root that is not a ConstraintLayout
            // throws ClassCastException here instead of the missing-view error.
            return new LiveFragmentLiveWatchEndBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionButton, avatar, backIcon, infoPanel, ivFollow, recycler, shareIcon, subtitleText, timeText, titleText, tvRefresh);
        }
        // Turns the id of the failed lookup into its package-qualified name, so the message says
        // which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
