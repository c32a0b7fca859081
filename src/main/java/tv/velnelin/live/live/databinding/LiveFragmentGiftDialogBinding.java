/*
 * Gives typed access to the gift dialog's views, one final field per id, plus a nested binding for
 * an included panel. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up thirty views in a fixed order and stops at the first one missing, naming it in a
 * NullPointerException. Only when every lookup succeeds does bind pass them all to the private
 * constructor, so each field of a returned instance is non-null and fixed for the binding's
 * lifetime.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_gift_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentGiftDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of
     * another type fails with ClassCastException, but only after all lookups have passed.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView avatarImage;

    public final android.widget.ImageView badgeIcon;

    public final android.widget.FrameLayout bottomLayout;

    public final android.widget.TextView btnGoToGiftGallery;

    /**
     * A ConstraintLayout nested below the root, separate from rootView, so constraints set on it
     * affect only its own children.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clLevel;

    public final android.widget.ImageView closeIcon;

    public final android.widget.TextView constraintGiftTip;

    public final android.widget.FrameLayout contentLayout;

    public final android.widget.TextView countText;

    public final android.widget.ImageView coverImage;

    public final android.widget.TextView followText;

    /**
     * A ConstraintLayout Group, not a container. Setting its visibility applies to the views it
     * references, which can sit anywhere in the same ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.Group giftCountGroup;

    public final android.widget.TextView idText;

    /**
     * Holds a binding, not a view: bind finds the included layout's root by id and wraps it with
     * LiveLayoutGiftNamingPanelBinding.bind, so the panel's own views are reached through this
     * object.
     */
    public final LiveLayoutGiftNamingPanelBinding includedPanel;

    public final android.widget.ImageView ivBadge;

    /**
     * Declared as the app's own UserLevelTextView type, so the view under level_text must be an
     * instance of that class or the assignment in bind fails.
     */
    public final tv.velnelin.live.common.ui.widget.UserLevelTextView levelText;

    public final android.widget.ProgressBar loadingBar;

    public final android.widget.TextView nameText;

    public final android.widget.TextView noticeText;

    public final android.widget.FrameLayout overlayLayout;

    /**
     * A ViewPager2 found under the plain id pager. This layout's other pager-like views are not
     * bound, so this is the only pager the binding gives access to.
     */
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public final android.widget.TextView priceText;

    public final android.widget.TextView ruleText;

    public final android.widget.FrameLayout statusView;

    /**
     * A Material TabLayout. The binding only finds it; any link between these tabs and pages has
     * to be set up by the code that uses the binding.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final android.widget.TextView tipText;

    public final android.widget.TextView titleText;

    public final android.widget.TextView tvBackpack;

    public final android.widget.TextView tvBackpackUnderline;

    public final android.widget.TextView tvDiamond;

    /**
     * Takes the views in the same order bind finds them, with rootView first. When a view is added
     * to the layout, its parameter, field and lookup must be added together, and the argument
     * order in the call from bind must match.
     */
    private LiveFragmentGiftDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView avatarImage, android.widget.ImageView badgeIcon, android.widget.FrameLayout bottomLayout, android.widget.TextView btnGoToGiftGallery, androidx.constraintlayout.widget.ConstraintLayout clLevel, android.widget.ImageView closeIcon, android.widget.TextView constraintGiftTip, android.widget.FrameLayout contentLayout, android.widget.TextView countText, android.widget.ImageView coverImage, android.widget.TextView followText, androidx.constraintlayout.widget.Group giftCountGroup, android.widget.TextView idText, LiveLayoutGiftNamingPanelBinding includedPanel, android.widget.ImageView ivBadge, tv.velnelin.live.common.ui.widget.UserLevelTextView levelText, android.widget.ProgressBar loadingBar, android.widget.TextView nameText, android.widget.TextView noticeText, android.widget.FrameLayout overlayLayout, androidx.viewpager2.widget.ViewPager2 pager, android.widget.TextView priceText, android.widget.TextView ruleText, android.widget.FrameLayout statusView, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tipText, android.widget.TextView titleText, android.widget.TextView tvBackpack, android.widget.TextView tvBackpackUnderline, android.widget.TextView tvDiamond) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.bottomLayout = bottomLayout;
        this.btnGoToGiftGallery = btnGoToGiftGallery;
        this.clLevel = clLevel;
        this.closeIcon = closeIcon;
        this.constraintGiftTip = constraintGiftTip;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.coverImage = coverImage;
        this.followText = followText;
        this.giftCountGroup = giftCountGroup;
        this.idText = idText;
        this.includedPanel = includedPanel;
        this.ivBadge = ivBadge;
        this.levelText = levelText;
        this.loadingBar = loadingBar;
        this.nameText = nameText;
        this.noticeText = noticeText;
        this.overlayLayout = overlayLayout;
        this.pager = pager;
        this.priceText = priceText;
        this.ruleText = ruleText;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.tipText = tipText;
        this.titleText = titleText;
        this.tvBackpack = tvBackpack;
        this.tvBackpackUnderline = tvBackpackUnderline;
        this.tvDiamond = tvDiamond;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a tree with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static LiveFragmentGiftDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given the parent with attach set to false, so the parent only supplies
     * layout params; when attachToParent is true the root is added to the parent afterwards. In
     * that case the parent must be non-null, since addView is called on it.
     */
    public static LiveFragmentGiftDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_gift_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of id name, from avatar_image to tv_diamond, and the first
     * null ends the block. For example, if both pager and tip_text are missing, id still holds
     * R.id.pager when the block is left, so the exception names pager and tip_text is never
     * checked.
     */
    public static LiveFragmentGiftDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.avatar_image;
            android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.badge_icon;
            android.widget.ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            android.widget.FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.btn_go_to_gift_gallery;
            android.widget.TextView btnGoToGiftGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToGiftGallery == null) {
                break missingId;
            }
            id = R.id.cl_level;
            androidx.constraintlayout.widget.ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
            if (clLevel == null) {
                break missingId;
            }
            id = R.id.close_icon;
            android.widget.ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.constraint_gift_tip;
            android.widget.TextView constraintGiftTip = ViewBindings.findChildViewById(rootView, id);
            if (constraintGiftTip == null) {
                break missingId;
            }
            id = R.id.content_layout;
            android.widget.FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.count_text;
            android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.cover_image;
            android.widget.ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.follow_text;
            android.widget.TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }
            id = R.id.gift_count_group;
            androidx.constraintlayout.widget.Group giftCountGroup = ViewBindings.findChildViewById(rootView, id);
            if (giftCountGroup == null) {
                break missingId;
            }
            id = R.id.id_text;
            android.widget.TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }
            // The included panel is found as a plain View because its contents belong to another
            // binding class, which is applied to it on the next step.
            id = R.id.included_panel;
            View includedPanelView = ViewBindings.findChildViewById(rootView, id);
            if (includedPanelView == null) {
                break missingId;
            }
            // The nested bind runs only after the included root was found, and before iv_badge is
            // assigned to id. Anything that goes wrong inside it is handled by that class's own
            // bind, not by the missingId block here.
            LiveLayoutGiftNamingPanelBinding includedPanel = LiveLayoutGiftNamingPanelBinding.bind(includedPanelView);
            id = R.id.iv_badge;
            android.widget.ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }
            id = R.id.level_text;
            tv.velnelin.live.common.ui.widget.UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.loading_bar;
            android.widget.ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.notice_text;
            android.widget.TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }
            id = R.id.overlay_layout;
            android.widget.FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }
            id = R.id.pager;
            androidx.viewpager2.widget.ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.price_text;
            android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.rule_text;
            android.widget.TextView ruleText = ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }
            id = R.id.status_view;
            android.widget.FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tip_text;
            android.widget.TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_backpack;
            android.widget.TextView tvBackpack = ViewBindings.findChildViewById(rootView, id);
            if (tvBackpack == null) {
                break missingId;
            }
            id = R.id.tv_backpack_underline;
            android.widget.TextView tvBackpackUnderline = ViewBindings.findChildViewById(rootView, id);
            if (tvBackpackUnderline == null) {
                break missingId;
            }
            id = R.id.tv_diamond;
            android.widget.TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }
            // Reached only when all thirty lookups were non-null. The cast of rootView happens
            // here, after the children are found.
            return new LiveFragmentGiftDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarImage, badgeIcon, bottomLayout, btnGoToGiftGallery, clLevel, closeIcon, constraintGiftTip, contentLayout, countText, coverImage, followText, giftCountGroup, idText, includedPanel, ivBadge, levelText, loadingBar, nameText, noticeText, overlayLayout, pager, priceText, ruleText, statusView, tabLayout, tipText, titleText, tvBackpack, tvBackpackUnderline, tvDiamond);
        }
        // getResourceName turns the kept int id into its full name, such as package:id/pager in
        // the example above, so the message shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
