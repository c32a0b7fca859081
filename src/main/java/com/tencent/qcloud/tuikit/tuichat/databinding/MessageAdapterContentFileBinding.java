/*
 * Binds the message_adapter_content_file layout: a LinearLayout root with an ImageView,
 * fileIconIv, and three TextViews, fileNameTv, fileSizeTv and fileStatusTv. Both inflate overloads
 * end in bind, which looks up the four children in that order and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentFileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView fileIconIv;

  public final TextView fileNameTv;

  public final TextView fileSizeTv;

  public final TextView fileStatusTv;

  /**
   * Private, so every instance comes from bind with all four child views present.
   */
  private MessageAdapterContentFileBinding(LinearLayout rootView,
      ImageView fileIconIv, TextView fileNameTv, TextView fileSizeTv,
      TextView fileStatusTv) {
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileStatusTv = fileStatusTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageAdapterContentFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; with true, addView on null
   * throws.
   */
  public static MessageAdapterContentFileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageAdapterContentFileBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The block runs top to bottom; a miss at file_size_tv, say, leaves id set to it, skips
    // file_status_tv and reaches the throw.
    missingId: {
      id = R.id.file_icon_iv;
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_status_tv;
      TextView fileStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new MessageAdapterContentFileBinding((LinearLayout) rootView, fileIconIv, fileNameTv,
          fileSizeTv, fileStatusTv);
    }
    // getResourceName yields the id's full resource name, so the message names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
