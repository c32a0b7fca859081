/*
 * Binds a tag-style card's images, name and count texts, level widget, text-image widget and
 * avatar beneath a ConstraintLayout root. bind checks ten ids in a fixed order and leaves the
 * labelled block at the first one not found, throwing with that id's name. When every lookup
 * succeeds, bind casts the root and calls the constructor. inflate builds a detached tree from a
 * fixed layout and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;

import tv.velnelin.live.common.ui.widget.TextImageView;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

public final class LiveTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final BLImageView backgroundImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final UserLevelTextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextImageView textImage;

  @NonNull
  public final UserAvatar avatar;

  /**
   * Assigns the ten references as given, with no checks. Three ImageView and two TextView
   * parameters sit side by side, so swapped arguments of the same type still compile.
   */
  public LiveTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImage,
      @NonNull ImageView frameImage, @NonNull BLImageView backgroundImage,
      @NonNull ImageView coverImage, @NonNull UserLevelTextView levelText,
      @NonNull TextView nameText, @NonNull TextView countText, @NonNull TextImageView textImage,
      @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.frameImage = frameImage;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.levelText = levelText;
    this.nameText = nameText;
    this.countText = countText;
    this.textImage = textImage;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller must place getRoot() in a
    // container before it can be shown.
    return bind(inflater.inflate(2131558533, null, false));
  }

  @NonNull
  public static LiveTagBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131362518;
      // This is the first id checked. If rootView is not a ViewGroup, every lookup returns null
      // and the error names this id.
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = 2131362755;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362892;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = 2131362952;
      BLImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131362976;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131364211;
      UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131364260;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364350;
      // Stored in the countText field; in bind it goes by userCount.
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = 2131364402;
      TextImageView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // userCount, userText and userAvatar fill countText, textImage and avatar by position. The
      // root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LiveTagBinding((ConstraintLayout) rootView, badgeImage, frameImage,
          backgroundImage, coverImage, levelText, nameText, userCount, userText, userAvatar);
    }
    // getResourceName gives the package:type/name form; an id not found in these resources makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
