/*
 * Binds a ConstraintLayout root to a title, a share-content container, a QR image, a copy-link
 * text and a nested share layout. bind looks up the five ids in order and breaks at the first
 * absent one. For layout_share it passes the found view to InviteFriendsLayoutShareBinding.bind
 * and stores the second binding that call returns.
 */
package databinding;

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
 * View binding of R.layout.invite_friends. Invite friends page: the poster with its QR code, copy link and the share buttons.
 */
public final class InviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCopyLink;

  /**
   * This is a nested binding rather than a raw view, and its own fields reach the views inside
   * layout_share.
   */
  @NonNull
  public final InviteFriendsLayoutShareBinding layoutShare;

  private InviteFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull ConstraintLayout clShareContent, @NonNull ImageView ivQrCode, @NonNull TextView tvCopyLink, @NonNull InviteFriendsLayoutShareBinding layoutShare) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.clShareContent = clShareContent;
    this.ivQrCode = ivQrCode;
    this.tvCopyLink = tvCopyLink;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the result is the layout root that bind needs. Passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cl_share_content;
      ConstraintLayout clShareContent = ViewBindings.findChildViewById(rootView, id);
      if (clShareContent == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.layout_share;
      // Looked up as a plain View because it is handed whole to the nested bind rather than used
      // directly.
      View layoutShareView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, since this method does not catch
      // it.
      InviteFriendsLayoutShareBinding layoutShare = InviteFriendsLayoutShareBinding.bind(layoutShareView);

      return new InviteFriendsBinding((ConstraintLayout) rootView, tvTitle, clShareContent, ivQrCode, tvCopyLink, layoutShare);
    }
    // For example, if iv_qr_code is missing, id holds R.id.iv_qr_code and neither tv_copy_link nor
    // layout_share is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
