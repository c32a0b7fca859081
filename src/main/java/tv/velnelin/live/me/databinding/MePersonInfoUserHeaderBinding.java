/*
 * Wraps one inflated profile header and exposes its thirteen child views, including the app's own
 * avatar, level and tag widgets, as typed non-null fields. inflate builds the tree and forwards
 * its root to bind, which looks up each view by id in declaration order. The first absent view
 * ends the search with an exception naming it, and only a complete set reaches the private
 * constructor. Callers then fill in the fields and place getRoot on screen.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;
import tv.velnelin.live.common.ui.widget.UserTagsListView;

/**
 * View binding of R.layout.me_person_info_user_header. Avatar, name, id, gender, levels, country, VIP and tags of a profile.
 */
public final class MePersonInfoUserHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatar userAvatar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final TextView tvCopyId;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final UserLevelTextView llUserLevel;

  @NonNull
  public final ImageView llLiveLevel;

  @NonNull
  public final ImageView ivNational;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final UserTagsListView tagView;

  /**
   * A LinearLayout rather than a leaf view, so callers can add or remove child views inside it at
   * run time.
   */
  @NonNull
  public final LinearLayout llExtraInfo;

  /**
   * The constructor is private, so a binding exists only through bind after every lookup has
   * succeeded, and it stores the references without checks of its own.
   */
  private MePersonInfoUserHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull UserAvatar userAvatar, @NonNull TextView userNameTv, @NonNull ImageView ivBus, @NonNull TextView uidTv, @NonNull TextView tvCopyId, @NonNull ImageView ivGender, @NonNull UserLevelTextView llUserLevel, @NonNull ImageView llLiveLevel, @NonNull ImageView ivNational, @NonNull ImageView ivVip, @NonNull ImageView ivPosition, @NonNull UserTagsListView tagView, @NonNull LinearLayout llExtraInfo) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
    this.ivBus = ivBus;
    this.uidTv = uidTv;
    this.tvCopyId = tvCopyId;
    this.ivGender = ivGender;
    this.llUserLevel = llUserLevel;
    this.llLiveLevel = llLiveLevel;
    this.ivNational = ivNational;
    this.ivVip = ivVip;
    this.ivPosition = ivPosition;
    this.tagView = tagView;
    this.llExtraInfo = llExtraInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MePersonInfoUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut uses no parent, so the returned root is detached and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MePersonInfoUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the new root instead of parent, which bind needs, while
    // parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.me_person_info_user_header, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, because parent is
    // used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MePersonInfoUserHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives a break and can be named
    // in the exception.
    int id;
    missingId: {
      id = R.id.user_avatar;
      // findChildViewById is generic, so this variable's type decides the requested class, and a
      // view of another class under this id throws ClassCastException on assignment instead of
      // yielding null.
      UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.uid_tv;
      TextView uidTv = ViewBindings.findChildViewById(rootView, id);
      if (uidTv == null) {
        break missingId;
      }

      id = R.id.tv_copy_id;
      TextView tvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_user_level;
      // The same typing rule applies to the app's widget: the view under ll_user_level must be a
      // UserLevelTextView or a subclass.
      UserLevelTextView llUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (llUserLevel == null) {
        break missingId;
      }

      id = R.id.ll_live_level;
      ImageView llLiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLiveLevel == null) {
        break missingId;
      }

      id = R.id.iv_national;
      ImageView ivNational = ViewBindings.findChildViewById(rootView, id);
      if (ivNational == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.tag_view;
      UserTagsListView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.ll_extra_info;
      LinearLayout llExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtraInfo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, and the cast requires the layout's root
      // to be a ConstraintLayout.
      return new MePersonInfoUserHeaderBinding((ConstraintLayout) rootView, userAvatar, userNameTv, ivBus, uidTv, tvCopyId, ivGender, llUserLevel, llLiveLevel, ivNational, ivVip, ivPosition, tagView, llExtraInfo);
    }
    // Example: if iv_vip is missing, id still holds R.id.iv_vip and the message names it, and the
    // five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
