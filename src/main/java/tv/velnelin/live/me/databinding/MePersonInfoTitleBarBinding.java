/*
 * Gives typed, non-null access to the back, edit and manage icons and the two title texts of one
 * inflated title bar. Either inflate overload builds the tree and passes its root to bind. bind
 * fetches each child by id in a fixed order and builds the binding only when all five exist.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_person_info_title_bar. Title bar over the profile: back, name, edit (own profile) and manage (others).
 */
public final class MePersonInfoTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBus;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivManage;

  private MePersonInfoTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvTitleBus, @NonNull ImageView ivEdit, @NonNull ImageView ivManage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTitleBus = tvTitleBus;
    this.ivEdit = ivEdit;
    this.ivManage = ivManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MePersonInfoTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and the inflater has no parent from which to
    // make its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MePersonInfoTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the new root rather than parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.me_person_info_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MePersonInfoTitleBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labelled block early and skips the constructor, and only when all
    // five lookups succeed does the return inside it run. Example: if iv_edit is absent, id equals
    // R.id.iv_edit when control lands after the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bus;
      TextView tvTitleBus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBus == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_manage;
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      return new MePersonInfoTitleBarBinding((ConstraintLayout) rootView, ivBack, tvTitle, tvTitleBus, ivEdit, ivManage);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and an id
    // without a resource name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
