/*
 * Wraps the Lottie card list item layout in typed fields. bind checks ten children in a fixed
 * order and stops at the first missing one with a NullPointerException that names its resource id.
 * When all ten are found it builds the binding from the root and eight of them, then fills seven
 * optional view fields by separate lookups. Required fields are final and set once in the
 * constructor, while the optional ones are mutable and may stay null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.R;

public final class LottieCardBinding implements ViewBinding {

  /**
   * Optional views are set by bind after construction and stay null when the inflated layout has
   * no child with the matching id. They are not final, so callers may reassign them.
   */
  public android.widget.TextView followButton;

  public android.widget.ImageView avatar;

  public android.widget.TextView nameText;

  public android.widget.ImageView genderIcon;

  public android.widget.TextView rankText;

  public android.widget.TextView heatText;

  public android.widget.ImageView rankIcon;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BLTextView actionText;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final BLImageView frameImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: the title, subtitle and info text come before
   * actionText, so positional calls must follow this list rather than the declarations.
   */
  public LottieCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ShapeableImageView cover,
      @NonNull ImageView badgeImage, @NonNull BLImageView frameImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView infoText,
      @NonNull BLTextView actionText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.actionText = actionText;
    this.cover = cover;
    this.badgeImage = badgeImage;
    this.frameImage = frameImage;
    this.infoText = infoText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and its layout_* attributes are not
    // applied until a caller adds it to a container.
    return bind(inflater.inflate(R.layout.list_item_lottie_card, null, false));
  }

  @NonNull
  public static LottieCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      // The lookup's generic result is cast to the local's declared class, so a child of another
      // class fails here with ClassCastException instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The two FrameLayout children must exist for bind to succeed but are not stored on the
      // binding.
      id = R.id.animationViewEnter;
      FrameLayout animationViewEnter = ViewBindings.findChildViewById(rootView, id);
      if (animationViewEnter == null) {
        break missingId;
      }

      id = R.id.animationViewUsed;
      FrameLayout animationViewUsed = ViewBindings.findChildViewById(rootView, id);
      if (animationViewUsed == null) {
        break missingId;
      }

      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.infoBadge;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.infoFrame;
      BLImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      // infoName feeds titleText and title feeds subtitleText, so the field names do not follow
      // the layout ids.
      id = R.id.infoName;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.infoUid;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvInfoAction;
      BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      LottieCardBinding binding = new LottieCardBinding((ConstraintLayout) rootView, animationView, cover, badgeImage,
          frameImage, titleText, subtitleText, infoText, actionText);
      // Unlike the lookups above, these never break out of the block: an absent id just leaves its
      // field null.
      binding.followButton = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.follow_button);
      binding.avatar = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.avatar);
      binding.nameText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.name_text);
      binding.genderIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.gender_icon);
      binding.rankText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.rank_text);
      binding.heatText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.heat_text);
      binding.rankIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.rank_icon);
      return binding;
    }
    // Reached only through a break, so id still holds the id that failed; for example, a card
    // lacking tvInfoAction yields a message ending in id/tvInfoAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
