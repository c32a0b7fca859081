/*
 * Binds a user card under a ConstraintLayout root: a background image, name and follow
 * BLTextViews, level and count texts, and a UserAvatar. bind resolves seven child IDs in sequence
 * and builds the binding only when all are found. One of them, a count title, must exist but gets
 * no field. The first missing ID is turned into a resource name for the thrown
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final BLTextView nameButton;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final BLTextView followButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final UserAvatar avatar;

  public UserCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull BLTextView nameButton,
      @NonNull TextView levelText, @NonNull BLTextView followButton,
      @NonNull TextView countText, @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.nameButton = nameButton;
    this.levelText = levelText;
    this.followButton = followButton;
    this.countText = countText;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the card root comes back detached, ready for the caller to
    // attach.
    return bind(inflater.inflate(2131558899, null, false));
  }

  @NonNull
  public static UserCardBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362976;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131364012;
      BLTextView nameButton = ViewBindings.findChildViewById(rootView, id);
      if (nameButton == null) {
        break missingId;
      }

      // The lookups run in this written order, so when several views are missing the message names
      // the earliest one checked here.
      id = 2131364260;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131363892;
      BLTextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = 2131364414;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Required for bind to succeed even though the constructor does not take it.
      id = 2131364415;
      TextView countTitle = ViewBindings.findChildViewById(rootView, id);
      if (countTitle == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so all @NonNull fields are satisfied; only the root
      // cast can still fail here.
      return new UserCardBinding2((ConstraintLayout) rootView, backgroundImage, nameButton, levelText,
          followButton, countText, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
