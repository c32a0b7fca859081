/*
 * Binds the views of the live_room layout to typed fields. inflate builds the layout with no
 * parent and passes it to bind. bind checks every required id in a fixed order against the root's
 * descendants. It returns a binding holding the views it keeps, or throws naming the first id with
 * no view. The root must be a ConstraintLayout, and the library widget types declared for each
 * lookup must match the views in the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.TextImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout contentLayout;

  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final Group groupLayout;

  @NonNull
  public final TextImageView avatarImage;

  @NonNull
  public final TextImageView coverImage;

  @NonNull
  public final BLTextView nameText;

  @NonNull
  public final BLTextView titleText;

  @NonNull
  public final BLTextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final BLTextView actionText;

  @NonNull
  public final BLTextView tipText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final BLView badgeView;

  /**
   * Stores the given views as they are; bind is the usual source, but a caller that already holds
   * matching views can construct a binding directly.
   */
  public LiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout contentLayout, @NonNull Flow flowLayout,
      @NonNull Group groupLayout, @NonNull TextImageView avatarImage,
      @NonNull TextImageView coverImage, @NonNull BLTextView nameText,
      @NonNull BLTextView titleText, @NonNull BLTextView countText, @NonNull TextView timeText,
      @NonNull BLTextView actionText, @NonNull BLTextView tipText, @NonNull View dividerView,
      @NonNull BLView badgeView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.groupLayout = groupLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.titleText = titleText;
    this.countText = countText;
    this.timeText = timeText;
    this.actionText = actionText;
    this.tipText = tipText;
    this.dividerView = dividerView;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller is
    // responsible for adding it to a container.
    return bind(inflater.inflate(R.layout.live_room, null, false));
  }

  @NonNull
  public static LiveRoomBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.bl_content;
      // findChildViewById is generic, so the declared type decides the cast; a view of another
      // class under this id fails with ClassCastException rather than the missing-view exception.
      BLConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      Flow flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.group_layout;
      Group groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when later ids would also be missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.holder;
      TextView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.icon;
      TextImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      TextView iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.image;
      TextImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BLTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_title;
      BLTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_view_person;
      BLTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.iv_link;
      TextView linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      TextView muteLabel = ViewBindings.findChildViewById(rootView, id);
      if (muteLabel == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_link;
      BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      BLTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.v_red_point_unread;
      BLView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // Field to id mapping: avatarImage is icon, coverImage image, nameText tv_name, titleText
      // item_title, countText item_view_person, timeText tv_info, actionText tv_link, tipText
      // tv_tip, dividerView v_divider, badgeView v_red_point_unread.
      return new LiveRoomBinding(root, contentLayout, flowLayout,
          groupLayout, avatarImage, coverImage, nameText, titleText, countText, timeText,
          actionText, tipText, dividerView, badgeView);
    }
    // Reports the first id in lookup order that had no view; for example, if tv_name and tv_tip
    // are both absent, the message names tv_name because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
