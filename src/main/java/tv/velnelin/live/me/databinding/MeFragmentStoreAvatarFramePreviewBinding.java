/*
 * Holds the views of the avatar-frame preview layout, whose root is a ConstraintLayout: a content
 * layout, a UserAvatar, a name TextView and a BLTextView badge. inflate inflates the layout and
 * hands it to bind. bind looks up every required child in a fixed order and builds the binding
 * only once all four are found. getRoot returns the root for the caller to show.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.UserAvatar;

/**
 * View binding of R.layout.me_fragment_store_avatar_frame_preview. Preview of an avatar frame on the own avatar.
 */
public final class MeFragmentStoreAvatarFramePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BLTextView badgeText;

  private MeFragmentStoreAvatarFramePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull UserAvatar avatar, @NonNull TextView nameText, @NonNull BLTextView badgeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentStoreAvatarFramePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentStoreAvatarFramePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below with addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.me_fragment_store_avatar_frame_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentStoreAvatarFramePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block by break keeps the id of the first child
    // that was missing, and the lookups after it never run.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.badge_text;
      BLTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      return new MeFragmentStoreAvatarFramePreviewBinding((ConstraintLayout) rootView, contentLayout, avatar, nameText, badgeText);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing badge_text
    // gives a message ending in id/badge_text instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
