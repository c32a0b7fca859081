/*
 * Collects a profile layout's images, texts, avatar, level widget and tag list beneath a
 * ConstraintLayout root. bind tries thirteen ids in turn and leaves the labelled block at the
 * first one missing, so the exception names exactly that id. Only when all thirteen are found does
 * it cast the root and build the instance. inflate produces a detached tree from a fixed layout
 * and passes it to bind.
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

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;
import tv.velnelin.live.common.ui.widget.UserTagsListView;

public final class LiveProfileBinding implements ViewBinding {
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
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final UserTagsListView tagsList;

  /**
   * Only assigns references. The eleven parameters are positional and several share a type: three
   * ImageView and three TextView. A call that swaps two of the same type still compiles.
   */
  public LiveProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImage,
      @NonNull ImageView frameImage, @NonNull BLImageView backgroundImage,
      @NonNull ImageView coverImage, @NonNull UserLevelTextView levelText,
      @NonNull TextView nameText, @NonNull TextView tagText, @NonNull TextView countText,
      @NonNull UserAvatar avatar, @NonNull UserTagsListView tagsList) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.frameImage = frameImage;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.levelText = levelText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.countText = countText;
    this.avatar = avatar;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not kept; the container it is
    // later added to supplies default layout params.
    return bind(inflater.inflate(2131558534, null, false));
  }

  @NonNull
  public static LiveProfileBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131361810;
      // If rootView is not a ViewGroup, this first lookup already returns null. The error then
      // names this id even though the problem is the root, not the child.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = 2131362497;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = 2131362518;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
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
      // The assignment casts to UserLevelTextView, so a plainer TextView under this id fails with
      // ClassCastException before the null check is reached.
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
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131364402;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = 2131364588;
      // The tag list is the last id checked. When several children are missing, only the first one
      // in this order is reported: if both the animation and the tag list are absent, the message
      // names the animation's id.
      UserTagsListView userTags = ViewBindings.findChildViewById(rootView, id);
      if (userTags == null) {
        break missingId;
      }

      // userCount, userAvatar and userTags fill countText, avatar and tagsList. This cast is the
      // only check on the root's type and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new LiveProfileBinding((ConstraintLayout) rootView, badgeImage, frameImage,
          backgroundImage, coverImage, levelText, nameText, tagText, userCount, userAvatar,
          userTags);
    }
    // getResourceName yields the package:type/name form for the message; it throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
