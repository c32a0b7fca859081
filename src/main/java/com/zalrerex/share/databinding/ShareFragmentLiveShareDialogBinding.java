/*
 * Binds the share dialog layout: its root ConstraintLayout and the included share content section,
 * which ShareLayoutShareContentBinding binds in turn. inflate builds the view, and bind finds the
 * include by id and delegates to it. A missing include raises NullPointerException naming its id.
 */
package com.zalrerex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrerex.share.R;

/**
 * View binding of R.layout.share_fragment_live_share_dialog. Live room share sheet.
 */
public final class ShareFragmentLiveShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind. Its root is the view found under R.id.share_content.
   */
  @NonNull
  public final ShareLayoutShareContentBinding shareContent;

  private ShareFragmentLiveShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ShareLayoutShareContentBinding shareContent) {
    this.rootView = rootView;
    this.shareContent = shareContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentLiveShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentLiveShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.share_fragment_live_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentLiveShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_content;
      View shareContentView = ViewBindings.findChildViewById(rootView, id);
      if (shareContentView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws that binding's own NullPointerException, naming
      // the inner view id rather than share_content.
      ShareLayoutShareContentBinding shareContent = ShareLayoutShareContentBinding.bind(shareContentView);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ShareFragmentLiveShareDialogBinding((ConstraintLayout) rootView, shareContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
