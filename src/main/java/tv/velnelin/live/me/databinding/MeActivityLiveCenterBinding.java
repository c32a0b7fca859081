/*
 * Binds fifteen fields from a LinearLayout root: thirteen plain views and two section bindings
 * built from the views with ids footerSection and headerSection. inflate creates the tree and
 * hands its root to bind, which looks up each id in a fixed order and throws on the first one
 * absent. Each check throws on its own line with a literal name instead of going through a
 * labelled block and a resource lookup. The two sections are bound by passing the found view to
 * the bind method of their own binding class.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_live_center: each view with an id, looked up once in bind().
 */
public final class MeActivityLiveCenterBinding implements ViewBinding {
    /**
     * Typed LinearLayout; bind casts the root to it last, so a root of another layout class fails
     * with ClassCastException only after all lookups pass.
     */
    private final android.widget.LinearLayout rootView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    /**
     * These hold bindings, not views; views inside a section are reached through that section's
     * binding.
     */
    public final MeActivityLiveCenterFooterSectionBinding footerSection;
    public final MeActivityLiveCenterHeaderSectionBinding headerSection;
    public final android.widget.Button startButton;
    public final android.widget.TextView badgeText;
    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;
    public final android.widget.TextView nameText;
    public final android.widget.Button secondaryButton;
    public final android.widget.Button primaryButton;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.youth.banner.Banner banner;
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Argument order matches field order, and bind passes them in that same order.
     */
    private MeActivityLiveCenterBinding(android.widget.LinearLayout rootView, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.ImageView iconImage, android.widget.TextView titleText, MeActivityLiveCenterFooterSectionBinding footerSection, MeActivityLiveCenterHeaderSectionBinding headerSection, android.widget.Button startButton, android.widget.TextView badgeText, tv.velnelin.live.common.ui.widget.UserAvatar avatar, android.widget.TextView nameText, android.widget.Button secondaryButton, android.widget.Button primaryButton, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, com.youth.banner.Banner banner, androidx.core.widget.NestedScrollView scrollView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.footerSection = footerSection;
        this.headerSection = headerSection;
        this.startButton = startButton;
        this.badgeText = badgeText;
        this.avatar = avatar;
        this.nameText = nameText;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.banner = banner;
        this.scrollView = scrollView;
    }

    /**
     * Return type narrowed to LinearLayout, so callers get the concrete root without casting.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static MeActivityLiveCenterBinding inflate(LayoutInflater inflater) {
        // No parent and no attach; the caller places getRoot().
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false makes inflate return the layout root; addView then attaches it when
     * asked, which needs a non-null parent.
     */
    public static MeActivityLiveCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.me_activity_live_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeActivityLiveCenterBinding bind(View rootView) {
        // Each message carries a literal name rather than a resource lookup, so renaming an id
        // means changing its matching string by hand to keep the message accurate.
        com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: toolbar");
        android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
        if (iconImage == null) throw new NullPointerException("Missing required view with ID: iconImage");
        android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: titleText");
        // Found as a plain View first so a missing section throws with this class's own message
        // before the section's bind runs.
        View footerSectionView = ViewBindings.findChildViewById(rootView, R.id.footerSection);
        if (footerSectionView == null) throw new NullPointerException("Missing required view with ID: footerSection");
        // Only the found view is passed on; how the section resolves its children is decided by
        // its own bind.
        MeActivityLiveCenterFooterSectionBinding footerSection = MeActivityLiveCenterFooterSectionBinding.bind(footerSectionView);
        View headerSectionView = ViewBindings.findChildViewById(rootView, R.id.headerSection);
        if (headerSectionView == null) throw new NullPointerException("Missing required view with ID: headerSection");
        MeActivityLiveCenterHeaderSectionBinding headerSection = MeActivityLiveCenterHeaderSectionBinding.bind(headerSectionView);
        android.widget.Button startButton = ViewBindings.findChildViewById(rootView, R.id.startButton);
        if (startButton == null) throw new NullPointerException("Missing required view with ID: startButton");
        android.widget.TextView badgeText = ViewBindings.findChildViewById(rootView, R.id.badgeText);
        if (badgeText == null) throw new NullPointerException("Missing required view with ID: badgeText");
        // The UserAvatar type comes from this assignment, so a view of another class with this id
        // fails with ClassCastException.
        tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar == null) throw new NullPointerException("Missing required view with ID: avatar");
        android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
        if (nameText == null) throw new NullPointerException("Missing required view with ID: nameText");
        android.widget.Button secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
        if (secondaryButton == null) throw new NullPointerException("Missing required view with ID: secondaryButton");
        android.widget.Button primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);
        if (primaryButton == null) throw new NullPointerException("Missing required view with ID: primaryButton");
        com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        if (tabLayout == null) throw new NullPointerException("Missing required view with ID: tabLayout");
        androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) throw new NullPointerException("Missing required view with ID: viewPager");
        com.youth.banner.Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner == null) throw new NullPointerException("Missing required view with ID: banner");
        // scrollView is checked last, so it is reported only when every earlier view is present.
        androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
        if (scrollView == null) throw new NullPointerException("Missing required view with ID: scrollView");
        // Every local here is non-null, since each lookup above either returned a view or threw.
        return new MeActivityLiveCenterBinding((android.widget.LinearLayout) rootView, toolbar, iconImage, titleText, footerSection, headerSection, startButton, badgeText, avatar, nameText, secondaryButton, primaryButton, tabLayout, viewPager, banner, scrollView);
    }
}
