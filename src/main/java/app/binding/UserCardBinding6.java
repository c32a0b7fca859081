/*
 * Wraps a user card layout in typed references to a progress bar, several text views, a tag and
 * two avatars. inflate builds the tree with no parent and passes the root to bind. bind checks the
 * required children in a fixed order and throws with the resource name of the first one that is
 * missing. Only after every lookup passes does it build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.base.ui.widget.DrawableTextView;
import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserCardBinding6 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Typed as DrawableTextView, not TextView. A view with this id but a different class throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final DrawableTextView actionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as BLTextView. The same class check applies here as for actionText.
   */
  @NonNull
  public final BLTextView tagText;

  @NonNull
  public final UserAvatar avatarView;

  /**
   * avatarView and guestAvatar share the UserAvatar type and differ only by id.
   */
  @NonNull
  public final UserAvatar guestAvatar;

  /**
   * The constructor only stores references. There are five TextView-typed parameters and two
   * UserAvatar parameters, so swapped arguments compile. The call in bind must keep this order.
   */
  public UserCardBinding6(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView timeText, @NonNull TextView countText,
      @NonNull DrawableTextView actionText, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull BLTextView tagText, @NonNull UserAvatar avatarView,
      @NonNull UserAvatar guestAvatar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.countText = countText;
    this.actionText = actionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.avatarView = avatarView;
    this.guestAvatar = guestAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding6 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved. The caller adds the
    // returned root to a container.
    return bind(inflater.inflate(2131558924, null, false));
  }

  @NonNull
  public static UserCardBinding6 bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block only falls through on a break, and id then holds the id of the failed lookup. For
    // example, if every lookup before timeText succeeds and timeText fails, the message names
    // timeText's id. With several views missing, only the first in this order is reported.
    missingId: {
      id = 2131362063;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = 2131363179;
      LottieAnimationView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = 2131363444;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363983;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363985;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131364165;
      DrawableTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131364390;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364432;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364479;
      BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The same id is looked up as hostAvatar in AudienceListBinding. Resource ids are shared
      // across the app, so one id can appear in several layouts.
      id = 2131364573;
      UserAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131364665;
      UserAvatar guestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatar == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new UserCardBinding6((ConstraintLayout) rootView, progressBar, timeText, countText,
          actionText, titleText, subtitleText, tagText, avatarView, guestAvatar);
    }
    // getResourceName turns the failed id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports a missing required view when bind runs, not later when a null field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
