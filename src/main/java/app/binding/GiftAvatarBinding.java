/*
 * Binds a gift avatar layout to typed fields: a container, a gift animation view, a name label and
 * a user avatar. inflate builds the tree detached and passes it to bind, which looks up each child
 * under the root in a fixed order. On the first missing child it stops and throws, so a binding
 * only exists when all four children were found. The root must be a ConstraintLayout, or the cast
 * in bind fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class GiftAvatarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout avatarContainer;

  public final SVGAImageView giftAnimation;

  public final TextView nameText;

  public final UserAvatar avatar;

  public GiftAvatarBinding(ConstraintLayout rootView,
      ConstraintLayout avatarContainer, SVGAImageView giftAnimation,
      TextView nameText, UserAvatar avatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.giftAnimation = giftAnimation;
    this.nameText = nameText;
    this.avatar = avatar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GiftAvatarBinding inflate(LayoutInflater inflater) {
    // Detached inflation: with a null parent the root's layout params are not resolved, and the
    // caller must attach getRoot().
    return bind(inflater.inflate(2131558982, null, false));
  }

  public static GiftAvatarBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id set to the last lookup tried. For example, if the container and
    // animation are found but the name label is not, the message uses the name label's id.
    missingId: {
      id = 2131362136;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = 2131363682;
      SVGAImageView giftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimation == null) {
        break missingId;
      }

      id = 2131364023;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout; it
      // runs only after all four children were found.
      return new GiftAvatarBinding((ConstraintLayout) rootView, avatarContainer, giftAnimation,
          nameText, avatar);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // so that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
