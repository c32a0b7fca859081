/*
 * Wraps the user card layout: an icon, a title, a list, two TextImageView badges and a UserAvatar.
 * bind checks seven ids in order and throws a NullPointerException naming the first missing one.
 * On success it stores six of them plus the root; the itemsBackground image is required but not
 * kept. The root must be a ConstraintLayout, or the cast in bind throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.TextImageView;
import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserCardBinding8 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UserAvatar avatar;

  /**
   * Taken from the itemLeftText id; rightBadge likewise comes from itemRightText.
   */
  @NonNull
  public final TextImageView leftBadge;

  @NonNull
  public final TextImageView rightBadge;

  /**
   * Taken from the itemsIcon id, the same id PagerBinding uses for its image.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow lookup order (icon, list, title, badges, avatar), which differs from field
   * order. leftBadge and rightBadge share a type, so swapping them still compiles.
   */
  public UserCardBinding8(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull TextImageView leftBadge, @NonNull TextImageView rightBadge,
      @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.leftBadge = leftBadge;
    this.rightBadge = rightBadge;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding8 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.user_card, null, false));
  }

  @NonNull
  public static UserCardBinding8 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Must exist for bind to succeed, but no field keeps it.
      id = R.id.itemsBackground;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.itemsIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemLeftText;
      TextImageView leftBadge = ViewBindings.findChildViewById(rootView, id);
      if (leftBadge == null) {
        break missingId;
      }

      id = R.id.itemRightText;
      TextImageView rightBadge = ViewBindings.findChildViewById(rootView, id);
      if (rightBadge == null) {
        break missingId;
      }

      id = R.id.avatar;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      return new UserCardBinding8((ConstraintLayout) rootView, icon, recyclerView, title,
          leftBadge, rightBadge, avatar);
    }
    // id still holds the lookup that failed, so a layout lacking only avatar gets a message ending
    // in id/avatar after six successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
