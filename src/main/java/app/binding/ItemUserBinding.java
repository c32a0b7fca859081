/*
 * Binds a user item: an avatar, a cover image, a description, a name and a follow label under a
 * ConstraintLayout root. bind looks up the avatar and then the cover, casts the root, then looks
 * up the remaining three. It throws on the first missing id. Once bind returns, every field is
 * final and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final BLTextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLTextView tvFollow;

  /**
   * desc and tvFollow share the BLTextView type, so swapping their positions in the call below
   * compiles but puts text in the wrong view.
   */
  public ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull UserAvatar avatar,
      @NonNull ShapeableImageView cover, @NonNull BLTextView desc, @NonNull TextView name,
      @NonNull BLTextView tvFollow) {
    this.root = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.desc = desc;
    this.name = name;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is detached and its layout_ attributes wait until it is
    // attached.
    return bind(inflater.inflate(2131558854, null, false));
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362766;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // avatar is checked before cover, so when both are missing the error names avatar.
      id = 2131362726;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root cast sits between lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, before desc, name and tvFollow are checked, even when
      // one of them is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131363928;
      BLTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131364260;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131364317;
      BLTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      return new ItemUserBinding(root, avatar, cover, desc, name, tvFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
