/*
 * Binds the share content layout, a LinearLayout holding six TextView entries, to final fields.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up the six
 * ids in declaration order and builds the binding only if all are found. Otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.zalrerex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrerex.share.R;

/**
 * View binding of R.layout.share_layout_share_content. Share targets row of the live share sheet: text, all, poster, WhatsApp, copy link, and an extra entry.
 */
public final class ShareLayoutShareContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is non-null once constructed, since bind returns only after all six
   * lookups succeed.
   */
  @NonNull
  public final TextView btnShareText;

  @NonNull
  public final TextView btnShareAll;

  @NonNull
  public final TextView btnSharePoster;

  @NonNull
  public final TextView btnShareWhatsapp;

  @NonNull
  public final TextView btnShareClipboard;

  @NonNull
  public final TextView extraEntry;

  private ShareLayoutShareContentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShareText, @NonNull TextView btnShareAll, @NonNull TextView btnSharePoster, @NonNull TextView btnShareWhatsapp, @NonNull TextView btnShareClipboard, @NonNull TextView extraEntry) {
    this.rootView = rootView;
    this.btnShareText = btnShareText;
    this.btnShareAll = btnShareAll;
    this.btnSharePoster = btnSharePoster;
    this.btnShareWhatsapp = btnShareWhatsapp;
    this.btnShareClipboard = btnShareClipboard;
    this.extraEntry = extraEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own LinearLayout root is returned, and
    // the parent only supplies layout params. A true flag adds the root afterward, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.share_layout_share_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutShareContentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the id just looked up. For example, if
    // btn_share_poster is absent, the text and all lookups pass and the thrown message names
    // btn_share_poster.
    missingId: {
      id = R.id.btn_share_text;
      TextView btnShareText = ViewBindings.findChildViewById(rootView, id);
      if (btnShareText == null) {
        break missingId;
      }

      id = R.id.btn_share_all;
      TextView btnShareAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAll == null) {
        break missingId;
      }

      id = R.id.btn_share_poster;
      TextView btnSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePoster == null) {
        break missingId;
      }

      id = R.id.btn_share_whatsapp;
      TextView btnShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_share_clipboard;
      TextView btnShareClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnShareClipboard == null) {
        break missingId;
      }

      id = R.id.extra_entry;
      TextView extraEntry = ViewBindings.findChildViewById(rootView, id);
      if (extraEntry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ShareLayoutShareContentBinding((LinearLayout) rootView, btnShareText, btnShareAll, btnSharePoster, btnShareWhatsapp, btnShareClipboard, extraEntry);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
