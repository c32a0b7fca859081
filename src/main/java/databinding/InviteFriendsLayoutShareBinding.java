/*
 * Wraps an inflated share-panel layout in an object holding its root ConstraintLayout and six
 * image views, so callers reach each icon through a field instead of repeated lookups. Both
 * inflate overloads end in bind. bind looks each id up in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first missing view. Each call
 * builds a new binding for the view tree it was given, and instances share no state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.invite_friends_layout_share. Share buttons of the invite page: Facebook, Twitter, WhatsApp, save, share image, close.
 */
public final class InviteFriendsLayoutShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so bind is the only way to build one. bind passes the views in field order, and each
   * is non-null by the time it arrives here.
   */
  private InviteFriendsLayoutShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFacebook, @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatsApp, @NonNull ImageView ivSave, @NonNull ImageView ivShareImage, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivFacebook = ivFacebook;
    this.ivTwitter = ivTwitter;
    this.ivWhatsApp = ivWhatsApp;
    this.ivSave = ivSave;
    this.ivShareImage = ivShareImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsLayoutShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is left to the
    // addView below, so bind always receives the layout's own root. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.invite_friends_layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsLayoutShareBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. The labeled block is left by break at the first
    // missing view, so this names that view. For example, if iv_save is absent, id stays at
    // R.id.iv_save and iv_share_image and iv_close are never searched.
    int id;
    missingId: {
      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_whats_app;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new InviteFriendsLayoutShareBinding((ConstraintLayout) rootView, ivFacebook, ivTwitter, ivWhatsApp, ivSave, ivShareImage, ivClose);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
