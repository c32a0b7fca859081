/*
 * Holds typed references to the children of a ConstraintLayout-rooted layout: a banner, two nested
 * section bindings, two images, a scroll view, tabs, a toolbar, text views, an avatar and a
 * ViewPager2. inflate creates the tree with no parent and passes it to bind. bind looks up each
 * child by ID in a fixed order and builds the binding only when every lookup succeeds. The first
 * child that is not found ends the search, and its resource name is reported in a
 * NullPointerException. All fields are public and final, so callers read them after construction
 * and nothing here reassigns them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

import tv.velnelin.live.base.ui.widget.NestedScrollableHost;
import tv.velnelin.live.common.ui.widget.TextImageView;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBinding implements ViewBinding {

   public final ConstraintLayout rootView;

   public final Banner banner;

   /**
    * This nested binding is built from the child view found under its own ID, so its inner views
    * are reached through this field rather than held directly here.
    */
   public final SectionHeaderBinding headerSection;

   public final SectionFooterBinding footerSection;

   public final ImageView coverImage;

   public final ImageView iconImage;

   public final NestedScrollView scrollView;

   public final TabLayout tabLayout;

   public final MaterialToolbar toolbar;

   public final BLTextView primaryButton;

   public final BLTextView secondaryButton;

   public final TextView titleText;

   public final TextImageView badgeText;

   public final UserAvatar avatar;

   public final TextView nameText;

   public final ViewPager2 viewPager;

   /**
    * The argument order must match the call in bind. The two ImageViews go to coverImage then
    * iconImage, the two BLTextViews to primaryButton then secondaryButton, and the two plain
    * TextViews to titleText then nameText. Swapping arguments of the same type would still compile
    * but would wire the wrong views.
    */
   public HomeBinding(ConstraintLayout constraintLayout, Banner banner, SectionHeaderBinding sectionHeaderBinding, SectionFooterBinding sectionFooterBinding, ImageView imageView, ImageView imageView2, NestedScrollView nestedScrollView, TabLayout tabLayout, MaterialToolbar materialToolbar, BLTextView bLTextView, BLTextView bLTextView2, TextView textView, TextImageView textImageView, UserAvatar avatar, TextView textView2, ViewPager2 viewPager2) {
      this.rootView = constraintLayout;
      this.banner = banner;
      this.headerSection = sectionHeaderBinding;
      this.footerSection = sectionFooterBinding;
      this.coverImage = imageView;
      this.iconImage = imageView2;
      this.scrollView = nestedScrollView;
      this.tabLayout = tabLayout;
      this.toolbar = materialToolbar;
      this.primaryButton = bLTextView;
      this.secondaryButton = bLTextView2;
      this.titleText = textView;
      this.badgeText = textImageView;
      this.avatar = avatar;
      this.nameText = textView2;
      this.viewPager = viewPager2;
   }

   /**
    * Each lookup first records its ID in viewId. When a lookup returns null, the nesting falls
    * through to the throw with viewId still holding the ID of the missing view. A full successful
    * pass returns from the innermost block and never reaches the throw.
    */
   public static HomeBinding bind(View view) {
      int viewId = 2131361945;
      Banner banner = (Banner) ViewBindings.findChildViewById(view, 2131361945);
      if (banner != null) {
         viewId = 2131362530;
         // This view is only checked for presence. No field keeps it, but bind still fails if it
         // is absent.
         BLConstraintLayout constraintLayout = (BLConstraintLayout) ViewBindings.findChildViewById(view, 2131362530);
         if (constraintLayout != null) {
            viewId = 2131362661;
            View headerView = ViewBindings.findChildViewById(view, 2131362661);
            if (headerView != null) {
               // The nested binding is created as soon as its container is found, before the later
               // lookups run, so it is built even when a later child turns out to be missing.
               SectionHeaderBinding header = SectionHeaderBinding.bind(headerView);
               viewId = 2131362665;
               View footerView = ViewBindings.findChildViewById(view, 2131362665);
               if (footerView != null) {
                  SectionFooterBinding footer = SectionFooterBinding.bind(footerView);
                  viewId = 2131362802;
                  ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, 2131362802);
                  if (headerImage != null) {
                     viewId = 2131362876;
                     ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362876);
                     if (imageView != null) {
                        viewId = 2131363305;
                        // Like the BLConstraintLayout above, this host must be present for bind to
                        // succeed, but it is not stored.
                        NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) ViewBindings.findChildViewById(view, 2131363305);
                        if (nestedScrollableHost != null) {
                           viewId = 2131363583;
                           NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131363583);
                           if (scrollView != null) {
                              viewId = 2131363696;
                              TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363696);
                              if (tabLayout != null) {
                                 viewId = 2131363760;
                                 MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363760);
                                 if (toolbar != null) {
                                    viewId = 2131363927;
                                    BLTextView primaryButton = (BLTextView) ViewBindings.findChildViewById(view, 2131363927);
                                    if (primaryButton != null) {
                                       viewId = 2131363928;
                                       BLTextView secondaryButton = (BLTextView) ViewBindings.findChildViewById(view, 2131363928);
                                       if (secondaryButton != null) {
                                          viewId = 2131364062;
                                          TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364062);
                                          if (textView != null) {
                                             viewId = 2131364324;
                                             TextImageView textImageView = (TextImageView) ViewBindings.findChildViewById(view, 2131364324);
                                             if (textImageView != null) {
                                                viewId = 2131364573;
                                                UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(view, 2131364573);
                                                if (avatar != null) {
                                                   viewId = 2131364582;
                                                   // This is another required child with no matching
                                                   // field. The root view is cast to ConstraintLayout
                                                   // separately, in the return below.
                                                   ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131364582);
                                                   if (constraintLayout2 != null) {
                                                      viewId = 2131364585;
                                                      TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364585);
                                                      if (textView2 != null) {
                                                         viewId = 2131364606;
                                                         ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131364606);
                                                         if (viewPager != null) {
                                                            // The root passed in is cast to ConstraintLayout
                                                            // here. A root of any other type fails with a
                                                            // ClassCastException, even after every child was
                                                            // found.
                                                            return new HomeBinding((ConstraintLayout) view, banner, header, footer, headerImage, imageView, scrollView, tabLayout, toolbar, primaryButton, secondaryButton, textView, textImageView, avatar, textView2, viewPager);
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
                     }
                  }
               }
            }
         }
      }

      // Worked case: if the banner is found but the next lookup returns null, viewId is 2131362530
      // at this point. The message therefore carries that ID's resource name, not the banner's.
      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static HomeBinding inflate(LayoutInflater layoutInflater) {
      // The layout is inflated with a null parent and attachToRoot false, so the caller must add
      // getRoot() to a container itself.
      return bind(layoutInflater.inflate(2131559048, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
