/*
 * Binds the image_video_scan_item layout to typed fields: a RelativeLayout root plus fourteen
 * descendants. Among them are a PhotoView, a UIKitVideoView, a SeekBar, several TextViews and
 * ImageViews, and the layouts that hold them. Both inflate overloads end in bind, which looks up
 * each descendant by id and only then calls the private constructor. Any failed lookup throws
 * before an instance exists, so every public field of a returned binding is non-null and, being
 * final, never changes.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.view.PhotoView;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;

public final class ImageVideoScanItemBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; bind casts the inflated root
   * to RelativeLayout before it is stored here.
   */
  private final RelativeLayout rootView;

  public final ImageView closeButton;

  public final ImageView contentImageIv;

  public final ProgressBar messageSendingPb;

  public final ImageView pauseButtonCenter;

  public final PhotoView photoView;

  public final RelativeLayout photoViewLayout;

  public final ImageView playButton;

  public final LinearLayout playControlLayout;

  public final SeekBar playSeek;

  public final TextView timeBegin;

  public final TextView timeEnd;

  public final UIKitVideoView videoPlayView;

  public final FrameLayout videoViewLayout;

  public final TextView viewOriginalBtn;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * view has been found.
   */
  private ImageVideoScanItemBinding(RelativeLayout rootView, ImageView closeButton,
      ImageView contentImageIv, ProgressBar messageSendingPb,
      ImageView pauseButtonCenter, PhotoView photoView,
      RelativeLayout photoViewLayout, ImageView playButton,
      LinearLayout playControlLayout, SeekBar playSeek,
      TextView timeBegin, TextView timeEnd,
      UIKitVideoView videoPlayView, FrameLayout videoViewLayout,
      TextView viewOriginalBtn) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentImageIv = contentImageIv;
    this.messageSendingPb = messageSendingPb;
    this.pauseButtonCenter = pauseButtonCenter;
    this.photoView = photoView;
    this.photoViewLayout = photoViewLayout;
    this.playButton = playButton;
    this.playControlLayout = playControlLayout;
    this.playSeek = playSeek;
    this.timeBegin = timeBegin;
    this.timeEnd = timeEnd;
    this.videoPlayView = videoPlayView;
    this.videoViewLayout = videoViewLayout;
    this.viewOriginalBtn = viewOriginalBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a parent ViewGroup.
   */
  public static ImageVideoScanItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageVideoScanItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. When attaching is wanted, it is done by hand just below, while parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.image_video_scan_item, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it holds every id below. Lookups run in a
   * fixed order and the first miss ends them: if play_seek and time_end were both absent, only
   * play_seek is named in the exception.
   */
  public static ImageVideoScanItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves this labeled block, skipping the return and falling through to the throw with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.close_button;
      // findChildViewById returns null when no child of rootView carries this id.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_image_iv;
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.pause_button_center;
      ImageView pauseButtonCenter = ViewBindings.findChildViewById(rootView, id);
      if (pauseButtonCenter == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.photo_view_layout;
      RelativeLayout photoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoViewLayout == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_control_layout;
      LinearLayout playControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (playControlLayout == null) {
        break missingId;
      }

      id = R.id.play_seek;
      SeekBar playSeek = ViewBindings.findChildViewById(rootView, id);
      if (playSeek == null) {
        break missingId;
      }

      id = R.id.time_begin;
      TextView timeBegin = ViewBindings.findChildViewById(rootView, id);
      if (timeBegin == null) {
        break missingId;
      }

      id = R.id.time_end;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      UIKitVideoView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.video_view_layout;
      FrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      id = R.id.view_original_btn;
      TextView viewOriginalBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ImageVideoScanItemBinding((RelativeLayout) rootView, closeButton, contentImageIv,
          messageSendingPb, pauseButtonCenter, photoView, photoViewLayout, playButton,
          playControlLayout, playSeek, timeBegin, timeEnd, videoPlayView, videoViewLayout,
          viewOriginalBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is absent; the local String can share the label's name because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
