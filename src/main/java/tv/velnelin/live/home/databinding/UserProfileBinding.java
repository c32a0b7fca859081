/*
 * Gives typed access to the nine views of one user row in the search results. No inflate is
 * offered here, so the caller inflates the layout itself and passes its root to bind. bind looks
 * up each required view in a fixed order and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first absent id. getRoot returns that same
 * root.
 */
package tv.velnelin.live.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

/**
 * Views of R.layout.item_hot_word_user, one user found by the search: avatar, name
 * (descriptionText), id line (nameText), level, gender badge (blurImage), reseller and VIP marks
 * (thirdImage, fourthImage), noble icon (firstImage) and the follow button (secondImage).
 */
public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final UserLevelTextView levelText;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView firstImage;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View secondImage;

  /**
   * Private, so bindings come only from bind.
   */
  private UserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull UserAvatar avatar, @NonNull TextView descriptionText, @NonNull TextView nameText, @NonNull UserLevelTextView levelText, @NonNull ImageView blurImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage, @NonNull ImageView firstImage, @NonNull View secondImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.levelText = levelText;
    this.blurImage = blurImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one so that a break reports exactly
      // the view that failed; for example, first_image is reported when the seven views before it
      // are found but it is not.
      id = R.id.avatar;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.level_text;
      // The custom types are cast at assignment, so a view with this id but of another class
      // throws ClassCastException instead of counting as missing.
      UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      View secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new UserProfileBinding((ConstraintLayout) rootView, avatar, descriptionText, nameText, levelText, blurImage, thirdImage, fourthImage, firstImage, secondImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
