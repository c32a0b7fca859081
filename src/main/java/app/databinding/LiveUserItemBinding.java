/*
 * Wraps an inflated layout with a ConstraintLayout root and eleven child views, among them a
 * LottieAnimationView, image views, and the UserAvatar, UserLevelTextView, UserTagsListView and
 * TextImageView types. inflate yields a detached tree for bind, which performs fourteen lookups by
 * id in a fixed order. Each lookup sets id first, so the first null result leaves that id for the
 * exception message. The holder is built only after all fourteen succeed.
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

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLImageView;

import tv.velnelin.live.common.ui.widget.TextImageView;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;
import tv.velnelin.live.common.ui.widget.UserTagsListView;

public final class LiveUserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final BLImageView frameImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final UserLevelTextView levelText;

  @NonNull
  public final UserTagsListView tagsList;

  @NonNull
  public final TextImageView textImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters run lottieView, four images, levelText, nameText, subtitleText, textImage, avatar,
   * tagsList, unlike the field order; nameText and subtitleText are both TextView, so swapping
   * them compiles but binds the wrong views.
   */
  public LiveUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView badgeImage,
      @NonNull ImageView coverImage, @NonNull BLImageView frameImage,
      @NonNull ImageView iconImage, @NonNull UserLevelTextView levelText,
      @NonNull TextView nameText, @NonNull TextView subtitleText,
      @NonNull TextImageView textImage, @NonNull UserAvatar avatar,
      @NonNull UserTagsListView tagsList) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.frameImage = frameImage;
    this.iconImage = iconImage;
    this.avatar = avatar;
    this.levelText = levelText;
    this.tagsList = tagsList;
    this.textImage = textImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is not attached and gets no
    // parent-derived layout params.
    return bind(inflater.inflate(2131558538, null, false));
  }

  @NonNull
  public static LiveUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups here run in ascending id order, so the reported id is also the smallest missing
      // one.
      id = 2131361810;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131362136;
      // findChildViewById looks only beneath rootView, so this id must sit on a nested
      // ConstraintLayout rather than on the root argument.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = 2131362497;
      FrameLayout removeFrame = ViewBindings.findChildViewById(rootView, id);
      if (removeFrame == null) {
        break missingId;
      }

      id = 2131362518;
      FrameLayout touchFrame = ViewBindings.findChildViewById(rootView, id);
      if (touchFrame == null) {
        break missingId;
      }

      id = 2131362755;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362892;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362952;
      BLImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = 2131362976;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364211;
      UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // nameText is checked before subtitleText; with both missing, the nameText id is reported.
      id = 2131364260;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364350;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364402;
      // A view with this id that is not a TextImageView makes the implicit generic cast throw
      // ClassCastException, which the null check does not cover.
      TextImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131364588;
      UserTagsListView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root has another type.
      return new LiveUserItemBinding((ConstraintLayout) rootView, lottieView, badgeImage,
          coverImage, frameImage, iconImage, levelText, nameText, subtitleText, textImage, avatar,
          tagsList);
    }
    // getResourceName returns package:type/entry and throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
