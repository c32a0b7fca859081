/*
 * Binds a room info layout with three images, an avatar, an info panel, a RecyclerView and five
 * text views. inflate detaches the tree and calls bind, which resolves eleven children in nested
 * order and stores every one of them next to the root. The first missing child ends the bind with
 * an exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final BLLinearLayout infoPanel;

    /**
     * Typed as RecyclerView; it receives the view found by the sixth lookup.
     */
    @NonNull
    public final RecyclerView shareIcon;

    /**
     * Typed as TextView; it receives the view found by the seventh lookup.
     */
    @NonNull
    public final TextView moreIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BLTextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    /**
     * Only stores its twelve arguments; bind is the path that guarantees they were all found.
     */
    public RoomInfoBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView actionButton,
            @NonNull ImageView backIcon,
            @NonNull ImageView iconView,
            @NonNull ShapeableImageView avatar,
            @NonNull BLLinearLayout infoPanel,
            @NonNull RecyclerView shareIcon,
            @NonNull TextView moreIcon,
            @NonNull TextView titleText,
            @NonNull BLTextView subtitleText,
            @NonNull TextView countText,
            @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.backIcon = backIcon;
        this.iconView = iconView;
        this.avatar = avatar;
        this.infoPanel = infoPanel;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is created without a parent, so its root layout attributes take effect only
        // once the caller attaches getRoot().
        View root = inflater.inflate(2131558780, null, false);
        return bind(root);
    }

    @NonNull
    public static RoomInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sits inside the previous null check, so a later view is never searched
            // once an earlier one is missing.
            id = 2131362776;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = 2131362786;
                ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
                if (backIcon != null) {
                    id = 2131362826;
                    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = 2131362988;
                        ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
                        if (avatar != null) {
                            id = 2131363140;
                            BLLinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
                            if (infoPanel != null) {
                                id = 2131363501;
                                RecyclerView shareIcon = ViewBindings.findChildViewById(rootView, id);
                                if (shareIcon != null) {
                                    id = 2131364086;
                                    TextView moreIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (moreIcon != null) {
                                        id = 2131364088;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = 2131364169;
                                            BLTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleText != null) {
                                                // The search order follows this nesting, not the id
                                                // values, so the count text is searched after the
                                                // subtitle.
                                                id = 2131363859;
                                                TextView countText = ViewBindings.findChildViewById(rootView, id);
                                                if (countText != null) {
                                                    id = 2131364543;
                                                    TextView timeText = ViewBindings.findChildViewById(rootView, id);
                                                    if (timeText != null) {
                                                        // Eleven found views plus the cast root fill all
                                                        // twelve fields; the cast throws ClassCastException
                                                        // if the root is not a ConstraintLayout.
                                                        return new RoomInfoBinding((ConstraintLayout) rootView, actionButton, backIcon, iconView, avatar, infoPanel, shareIcon, moreIcon, titleText, subtitleText, countText, timeText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through subtitleText exists and the count text is absent, id
        // holds the count text's id and the message reports its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
