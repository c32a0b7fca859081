/*
 * Wraps an inflated layout with a ConstraintLayout root and keeps twelve child views: a
 * BLConstraintLayout, five icons, an avatar, a LottieAnimationView, three text views and a
 * BLTextView. inflate produces a detached tree for bind, which runs fifteen lookups by id in a
 * fixed order. The first lookup to return null ends the labeled block, and the failing id is
 * turned into a resource name in the thrown message. Only a full pass reaches the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class LiveSettingsPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView textA;

  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final TextView textB;

  @NonNull
  public final BLTextView actionButton;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView iconE;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textC;

  /**
   * Thirteen parameters, in an order unlike the field order, with five ImageView and three
   * TextView slots; same-typed arguments can be swapped without a compile error, so bind's call
   * must match this signature exactly.
   */
  public LiveSettingsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout container, @NonNull ImageView iconA, @NonNull ImageView iconB,
      @NonNull ShapeableImageView avatar, @NonNull ImageView iconC, @NonNull ImageView iconD,
      @NonNull ImageView iconE, @NonNull LottieAnimationView animationView,
      @NonNull TextView textA, @NonNull TextView textB, @NonNull BLTextView actionButton,
      @NonNull TextView textC) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.textA = textA;
    this.container = container;
    this.textB = textB;
    this.actionButton = actionButton;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.animationView = animationView;
    this.textC = textC;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller attaches getRoot() itself.
    return bind(inflater.inflate(2131558540, null, false));
  }

  @NonNull
  public static LiveSettingsPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This and the next lookup are typed MaterialButton; a view with the id but another class
      // makes the implicit cast throw ClassCastException, which the null check does not catch.
      id = 2131362016;
      MaterialButton avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = 2131362044;
      MaterialButton avatarMask = ViewBindings.findChildViewById(rootView, id);
      if (avatarMask == null) {
        break missingId;
      }

      id = 2131362114;
      BLConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362164;
      // findChildViewById searches only below rootView, so this id must belong to a nested
      // ConstraintLayout, not to the root passed in.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = 2131362744;
      ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      // This id is checked after iconB's, so the order is not by id value; with avatar and iconC
      // both absent, the avatar id is the one reported.
      id = 2131362722;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131362798;
      ImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      id = 2131362824;
      ImageView iconD = ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }

      id = 2131362963;
      ImageView iconE = ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }

      id = 2131363163;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131364173;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131364260;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131364441;
      BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363875;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LiveSettingsPanelBinding((ConstraintLayout) rootView, container, iconA, iconB,
          avatar, iconC, iconD, iconE, lottieView, textA, textB, actionButton, textC);
    }
    // The message ends with the package:type/entry name; getResourceName throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
