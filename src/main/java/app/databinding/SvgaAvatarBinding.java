/*
 * Binds an avatar layout: a ShapeableImageView, two plain ImageViews and an SVGAImageView inside a
 * ConstraintLayout root. inflate inflates the layout without a parent and calls bind. bind
 * requires all four children in field order and casts the root to ConstraintLayout only after
 * finding them all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView badgeImage2;

  @NonNull
  public final SVGAImageView svgaFrame;

  /**
   * ivAvatarFrame and badgeImage2 share a type, so only their position here keeps them apart; keep
   * it in step with bind's call.
   */
  public SvgaAvatarBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView ivAvatarFrame,
      @NonNull ImageView badgeImage2, @NonNull SVGAImageView svgaFrame) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.ivAvatarFrame = ivAvatarFrame;
    this.badgeImage2 = badgeImage2;
    this.svgaFrame = svgaFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SvgaAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here is not attached to any parent. The caller must place getRoot()
    // itself.
    return bind(inflater.inflate(2131558555, null, false));
  }

  @NonNull
  public static SvgaAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362766;
      // findChildViewById's generic return means a view with this id that is not a
      // ShapeableImageView throws ClassCastException here, rather than being reported as missing.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362767;
      ImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = 2131362768;
      ImageView badgeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage2 == null) {
        break missingId;
      }

      id = 2131363681;
      // SVGAImageView is the last lookup, so it is reached only when the avatar and both
      // ImageViews exist.
      SVGAImageView svgaFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrame == null) {
        break missingId;
      }

      return new SvgaAvatarBinding((ConstraintLayout) rootView, avatarImage, ivAvatarFrame,
          badgeImage2, svgaFrame);
    }
    // The message is the fixed prefix followed by the full resource name of the id that failed. If
    // that id has no resource entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
