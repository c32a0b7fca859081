/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeated lookups. inflate builds the view tree from a fixed layout resource and passes it to
 * bind. bind searches that tree for each required child by ID, in a fixed order. It then either
 * builds the binding or throws an exception naming the first view it could not find. Every field
 * is final and set once in the constructor, and getRoot returns the same root that bind received.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.youth.banner.Banner;

import tv.velnelin.live.common.ui.widget.TextImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. All other access
 * goes through the public fields.
 */
public final class MeActivityWalletBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to ConstraintLayout at construction. If the inflated
   * root has any other type, bind throws ClassCastException instead of building the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Filled from the view that bind looks up under the local name host and types as a Banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View divider;

  public MeActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout constraintLayoutHeader,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull Banner banner, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView descText,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView countText,
      @NonNull TextView tagText, @NonNull View divider) {
    this.rootView = rootView;
    this.animation = animation;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.banner = banner;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descText = descText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.tagText = tagText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot set to false returns a detached tree whose
    // root layout params are not resolved against any parent. The caller must attach getRoot
    // itself, for example through setContentView.
    return bind(inflater.inflate(2131559062, null, false));
  }

  @NonNull
  public static MeActivityWalletBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it just
    // tried. The code after the block relies on that to report which view was missing.
    missingId: {
      id = 2131361810;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = 2131362129;
      // This view is only checked for presence; no field keeps it. Its absence still fails the
      // whole bind, and the same holds for contentLayout, indicatorLayout, titleTextImage, bullet
      // and nameTextImage below.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362134;
      BLConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362223;
      ConstraintLayout constraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHeader == null) {
        break missingId;
      }

      id = 2131362772;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131362812;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131362844;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131363009;
      FrameLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = 2131363484;
      // Found under the local name host but stored in the banner field.
      Banner host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363951;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363953;
      TextImageView titleTextImage = ViewBindings.findChildViewById(rootView, id);
      if (titleTextImage == null) {
        break missingId;
      }

      id = 2131364079;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364081;
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = 2131364097;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131364115;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = 2131364154;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364155;
      TextView nameTextImage = ViewBindings.findChildViewById(rootView, id);
      if (nameTextImage == null) {
        break missingId;
      }

      id = 2131364365;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131364492;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131364525;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131364609;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. Sixteen of the found views go into fields, plus
      // the cast root, which makes 17 constructor arguments in the parameter order.
      return new MeActivityWalletBinding((ConstraintLayout) rootView, animation, constraintLayoutHeader, image1, image2,
          image3, host, toolbar, titleText, subtitleText, priceText, descText, nameText, timeText,
          countText, tagText, divider);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the message. For
    // example, if the toolbar lookup returns null, id still holds the toolbar ID assigned just
    // before it, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException at bind time, rather than as a
    // null field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
