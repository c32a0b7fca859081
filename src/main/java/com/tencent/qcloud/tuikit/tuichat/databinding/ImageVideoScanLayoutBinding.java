/*
 * Binds the image_video_scan_layout: a RelativeLayout root holding an ImageView, downloadButton,
 * and a RecyclerView, recycler. Both inflate overloads end in bind, which finds the two children
 * by id before calling the private constructor, so a returned binding never has a null field.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ImageVideoScanLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView downloadButton;

  public final RecyclerView recycler;

  private ImageVideoScanLayoutBinding(RelativeLayout rootView,
      ImageView downloadButton, RecyclerView recycler) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.recycler = recycler;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ImageVideoScanLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageVideoScanLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; when asked,
    // attaching happens just below.
    View root = inflater.inflate(R.layout.image_video_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageVideoScanLayoutBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // download_button is checked before recycler, so if both are absent the exception names
    // download_button.
    missingId: {
      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ImageVideoScanLayoutBinding((RelativeLayout) rootView, downloadButton, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
