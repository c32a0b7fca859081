/*
 * Holds typed references to a view tree rooted at a ConstraintLayout: three ImageViews, a
 * ShapeableImageView, two TextViews, three BLTextViews and a TextImageView. inflate builds the
 * tree without a parent and hands it to bind, which casts the root first, then checks each child
 * id in ascending order and throws a NullPointerException naming the first one not found. A
 * FrameLayout child is required as well but not kept. The root is stored twice, as rootView and as
 * banner, and bind always makes both fields refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from the root itself rather than from an id lookup, so there is no separate banner view
   * to find or to be missing.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView btnQr;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnStore;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUuid;

  @NonNull
  public final BLTextView tvVip;

  @NonNull
  public final BLTextView tvVipFans;

  @NonNull
  public final TextImageView vipFlagView;

  @NonNull
  public final BLTextView vipMission;

  /**
   * banner is its own parameter, so a direct caller may pass a different view than rootView; only
   * bind guarantees that the two match.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull ImageView btnQr, @NonNull ImageView btnShare,
      @NonNull ImageView btnStore, @NonNull ShapeableImageView imgAvatar,
      @NonNull TextView tvName, @NonNull TextView tvUuid, @NonNull BLTextView tvVip,
      @NonNull BLTextView tvVipFans, @NonNull TextImageView vipFlagView,
      @NonNull BLTextView vipMission) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnQr = btnQr;
    this.btnShare = btnShare;
    this.btnStore = btnStore;
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
    this.tvUuid = tvUuid;
    this.tvVip = tvVip;
    this.tvVipFans = tvVipFans;
    this.vipFlagView = vipFlagView;
    this.vipMission = vipMission;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; failures from bind propagate to the caller.
    return bind(inflater.inflate(2131558858, null, false));
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    // The root layout doubles as the banner.
    int id;
    missingId: {
      // Here the root cast precedes every lookup, so a root of the wrong type throws
      // ClassCastException even when children are also missing.
      ConstraintLayout banner = (ConstraintLayout) rootView;

      id = 2131362509;
      // Present only to be checked: a missing FrameLayout under this id still aborts the bind.
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362727;
      ImageView btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = 2131362842;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = 2131362867;
      ImageView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = 2131362902;
      // Must be a ShapeableImageView; a plain ImageView under this id fails the cast when
      // assigned.
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = 2131363788;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131363829;
      TextView tvUuid = ViewBindings.findChildViewById(rootView, id);
      if (tvUuid == null) {
        break missingId;
      }

      id = 2131363834;
      BLTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = 2131363835;
      BLTextView tvVipFans = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFans == null) {
        break missingId;
      }

      id = 2131363854;
      TextImageView vipFlagView = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagView == null) {
        break missingId;
      }

      id = 2131364413;
      BLTextView vipMission = ViewBindings.findChildViewById(rootView, id);
      if (vipMission == null) {
        break missingId;
      }

      // The second cast of rootView yields the same reference already held in banner.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, banner, btnQr, btnShare,
          btnStore, imgAvatar, tvName, tvUuid, tvVip, tvVipFans, vipFlagView, vipMission);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
