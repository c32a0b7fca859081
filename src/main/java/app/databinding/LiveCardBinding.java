/*
 * Gathers the children of a card layout into final fields beside its ConstraintLayout root: an
 * animation view, several images, text views, and avatar and level widgets. bind looks up twelve
 * ids in a fixed sequence and breaks out of the labelled block at the first one not found. It
 * builds the instance only after all twelve lookups succeed. inflate creates the detached tree and
 * hands it to bind. Several locals in bind are named differently from the fields they fill, so map
 * them by constructor position.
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
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

public final class LiveCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final BLImageView backgroundImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final UserLevelTextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BLTextView tagText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextImageView textImage;

  @NonNull
  public final UserAvatar avatar;

  public LiveCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView badgeImage,
      @NonNull BLImageView backgroundImage, @NonNull ImageView frameImage,
      @NonNull UserLevelTextView levelText, @NonNull TextView nameText,
      @NonNull BLTextView tagText, @NonNull TextView countText, @NonNull TextImageView textImage,
      @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.animation = animation;
    this.badgeImage = badgeImage;
    this.backgroundImage = backgroundImage;
    this.frameImage = frameImage;
    this.levelText = levelText;
    this.nameText = nameText;
    this.tagText = tagText;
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
  public static LiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created detached, with no parent, so the returned binding's root must be added
    // to a container before it shows.
    return bind(inflater.inflate(2131558532, null, false));
  }

  @NonNull
  public static LiveCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131361810;
      // The lookup searches the children of rootView and not rootView itself. If rootView is not a
      // ViewGroup, this first lookup returns null and the error names this id.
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

      id = 2131362892;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362952;
      BLImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131362976;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = 2131364211;
      UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // The same id value is used for the label in ImageTextBinding and for the title in
      // ImageTextPairBinding. Each lookup is scoped to its own root, so sharing the id causes no
      // clash.
      id = 2131364260;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364349;
      BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131364350;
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

      // The locals userCount, userText and userAvatar fill countText, textImage and avatar. The
      // arguments are positional, so swapping two of the same type still compiles but binds the
      // wrong views.
      return new LiveCardBinding((ConstraintLayout) rootView, animation, badgeImage,
          backgroundImage, frameImage, levelText, nameText, tagText, userCount, userText,
          userAvatar);
    }
    // For example, if every lookup through tagText succeeds and the count lookup fails, id holds
    // the count view's id here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
