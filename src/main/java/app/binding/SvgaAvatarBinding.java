/*
 * Wraps the SVGA avatar layout: an inner content layout, an SVGAImageView, a name label and a
 * UserAvatar. bind resolves layoutContent, svgaImage, titleText and avatar in that order. It
 * throws a NullPointerException naming the first id that is absent, and otherwise returns a
 * binding holding the root and all four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class SvgaAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the titleText id.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final SVGAImageView svgaImage;

  /**
   * After the root, takes contentLayout, svgaImage, nameText and avatar, which matches lookup
   * order rather than field order.
   */
  public SvgaAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SVGAImageView svgaImage,
      @NonNull TextView nameText, @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SvgaAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return bind(inflater.inflate(R.layout.avatar_svga, null, false));
  }

  @NonNull
  public static SvgaAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      // bind only finds the SVGA view; it loads and plays nothing.
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatar;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new SvgaAvatarBinding((ConstraintLayout) rootView, contentLayout, svgaImage, nameText,
          avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
