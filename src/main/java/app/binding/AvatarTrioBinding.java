/*
 * Binds a ConstraintLayout holding three UserAvatar views, which are found by resource ID beneath
 * the root. inflate creates the layout with no parent and hands it to bind. bind looks the avatars
 * up in a fixed order and throws NullPointerException on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class AvatarTrioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UserAvatar img1;

  @NonNull
  public final UserAvatar img2;

  @NonNull
  public final UserAvatar img3;

  public AvatarTrioBinding(@NonNull ConstraintLayout rootView, @NonNull UserAvatar img1,
      @NonNull UserAvatar img2, @NonNull UserAvatar img3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarTrioBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558941, null, false));
  }

  @NonNull
  public static AvatarTrioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path, with id
    // still holding the ID that was not found. For example, if img2 is absent, id is 2131362898
    // and the message names that resource.
    missingId: {
      id = 2131362869;
      UserAvatar img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = 2131362898;
      UserAvatar img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = 2131362937;
      UserAvatar img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AvatarTrioBinding((ConstraintLayout) rootView, img1, img2, img3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
