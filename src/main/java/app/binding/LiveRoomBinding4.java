/*
 * Binds a large ConstraintLayout screen and exposes twenty-six of its child views as fields, one
 * of them wrapped in its own ShapeAvatarPairBinding. bind walks thirty-one ids in a fixed order,
 * and every lookup must succeed, including five views the binding keeps no field for. The first
 * missing id ends the walk and is reported by resource name, and no binding is built until all
 * checks pass. inflate creates the tree without a parent and delegates to bind, so attaching
 * getRoot() is the caller's job.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import tv.velnelin.live.base.ui.widget.NestedScrollableHost;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;
import tv.velnelin.live.live.ui.view.GiftTouchConstraintLayout;

public final class LiveRoomBinding4 implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final BLTextView titleText;

    /**
     * The layout root cast from bind's argument; unlike the BLConstraintLayout roots of the
     * smaller bindings, it is a plain ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BLConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout overlayLayout;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * views it lists cannot be shown or hidden independently through their own visibility alone.
     */
    @NonNull
    public final Group groupPanels;

    @NonNull
    public final BLView dotView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView closeIcon;

    /**
     * A nested binding rather than a view, built from the included layout's root, so its own
     * required views were already checked when this binding was made.
     */
    @NonNull
    public final ShapeAvatarPairBinding includedPanel;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final BLTextView priceText;

    @NonNull
    public final BLTextView countText;

    @NonNull
    public final BLTextView tipText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final BLView statusView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final BLTextView noticeText;

    @NonNull
    public final UserLevelTextView levelText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Each argument is stored unchanged; the parameter order, with rootView first, matches the
     * order bind passes them in, not the field declaration order.
     */
    public LiveRoomBinding4(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
            @NonNull BLTextView titleText, @NonNull ConstraintLayout contentLayout,
            @NonNull BLConstraintLayout bottomLayout, @NonNull ConstraintLayout overlayLayout,
            @NonNull Group groupPanels, @NonNull BLView dotView, @NonNull ImageView coverImage,
            @NonNull ShapeableImageView avatarImage, @NonNull ImageView badgeIcon, @NonNull ImageView closeIcon,
            @NonNull ShapeAvatarPairBinding includedPanel, @NonNull ProgressBar loadingBar,
            @NonNull TabLayout tabLayout, @NonNull BLTextView priceText, @NonNull BLTextView countText,
            @NonNull BLTextView tipText, @NonNull TextView nameText, @NonNull BLView statusView,
            @NonNull TextView timeText, @NonNull TextView idText, @NonNull TextView ruleText,
            @NonNull BLTextView noticeText, @NonNull UserLevelTextView levelText, @NonNull TextView followText,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.overlayLayout = overlayLayout;
        this.groupPanels = groupPanels;
        this.dotView = dotView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.closeIcon = closeIcon;
        this.includedPanel = includedPanel;
        this.loadingBar = loadingBar;
        this.tabLayout = tabLayout;
        this.priceText = priceText;
        this.countText = countText;
        this.tipText = tipText;
        this.nameText = nameText;
        this.statusView = statusView;
        this.timeText = timeText;
        this.idText = idText;
        this.ruleText = ruleText;
        this.noticeText = noticeText;
        this.levelText = levelText;
        this.followText = followText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams until the caller adds it to a container.
        return bind(inflater.inflate(2131558754, null, false));
    }

    @NonNull
    public static LiveRoomBinding4 bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // The labeled block lets every failed lookup jump straight to the shared error path with
        // break, while the success path returns from inside the block.
        missingId: {
            id = 2131362034;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362010;
            BLTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362125;
            // This GiftTouchConstraintLayout must exist for bind to pass, though no field of the
            // binding refers to it.
            GiftTouchConstraintLayout panelHost = ViewBindings.findChildViewById(rootView, id);
            if (panelHost == null) {
                break missingId;
            }

            id = 2131362109;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362111;
            BLConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131362207;
            ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = 2131362587;
            Group groupPanels = ViewBindings.findChildViewById(rootView, id);
            if (groupPanels == null) {
                break missingId;
            }

            id = 2131362771;
            BLView dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = 2131362838;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131362839;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131362729;
            // Required as an ImageView under this id even though no field holds it; a view of
            // another class here throws ClassCastException.
            ImageView flowingText = ViewBindings.findChildViewById(rootView, id);
            if (flowingText == null) {
                break missingId;
            }

            id = 2131362976;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = 2131362982;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = 2131363007;
            // Found as a plain View so it can be handed to the included layout's own binding
            // below.
            View includedPanel = ViewBindings.findChildViewById(rootView, id);
            if (includedPanel == null) {
                break missingId;
            }
            // Any failure inside ShapeAvatarPairBinding.bind surfaces at this point, ahead of the
            // lookups that follow.
            ShapeAvatarPairBinding binding_includedPanel = ShapeAvatarPairBinding.bind(includedPanel);

            id = 2131363443;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = 2131363586;
            // Must be present and be a NestedScrollableHost, though the binding exposes no field
            // for it.
            NestedScrollableHost nestedHost = ViewBindings.findChildViewById(rootView, id);
            if (nestedHost == null) {
                break missingId;
            }

            id = 2131363696;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131363764;
            // The Barrier has to exist as a view in the tree for bind to succeed, though no field
            // exposes it.
            Barrier topMaskBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topMaskBarrier == null) {
                break missingId;
            }

            id = 2131363886;
            BLTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = 2131363887;
            BLTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = 2131363890;
            BLTextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = 2131363949;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131363950;
            BLView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // Checks run in this written order, not sorted by id, and the order decides which view
            // is named when several are missing: if both ruleText and levelText are absent, the
            // message names ruleText, which is checked first.
            id = 2131363815;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131363818;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = 2131364148;
            TextView ruleText = ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }

            id = 2131364149;
            BLTextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = 2131363837;
            UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = 2131363857;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            id = 2131363874;
            // Another view required only for presence; its absence still makes bind throw.
            TextView updateHint = ViewBindings.findChildViewById(rootView, id);
            if (updateHint == null) {
                break missingId;
            }

            id = 2131364606;
            // The tab and pager ids are the same ones TabPagerBinding10 looks up, so both layouts
            // declare views under those id names.
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout or subclass; binding_includedPanel is
            // passed in place of the raw included view, and the five looked-up views without
            // fields are not passed.
            return new LiveRoomBinding4((ConstraintLayout) rootView, actionButton, titleText, contentLayout,
                    bottomLayout, overlayLayout, groupPanels, dotView, coverImage, avatarImage, badgeIcon, closeIcon,
                    binding_includedPanel, loadingBar, tabLayout, priceText, countText, tipText, nameText, statusView,
                    timeText, idText, ruleText, noticeText, levelText, followText, pager);
        }
        // If, say, only the pager is missing, all thirty earlier lookups pass and the message
        // names the pager's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
