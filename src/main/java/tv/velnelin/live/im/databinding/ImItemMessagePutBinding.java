/*
 * Binds one row layout and exposes its seven child views as typed fields. For rows of a
 * RecyclerView, use the three-argument inflate with attachToParent false, because the list
 * attaches item views itself. bind checks the children in a fixed order and throws on the first id
 * it cannot find. The root is kept private and returned by getRoot.
 */
package tv.velnelin.live.im.databinding;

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
import tv.velnelin.live.im.R;

/**
 * View binding of R.layout.im_item_message_put. One greeting intro row.
 */
public final class ImItemMessagePutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clUserIntro;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final ImageView ivPic;

  /**
   * Declared as a LinearLayout; statusIndicator and tvStatus are looked up as separate fields.
   */
  @NonNull
  public final LinearLayout itvStatus;

  @NonNull
  public final ImageView statusIndicator;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private: only bind creates instances, once each field is known to be non-null.
   */
  private ImItemMessagePutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUserIntro, @NonNull TextView tvIntroduce, @NonNull ImageView ivPic, @NonNull LinearLayout itvStatus, @NonNull ImageView statusIndicator, @NonNull TextView tvStatus, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.clUserIntro = clUserIntro;
    this.tvIntroduce = tvIntroduce;
    this.ivPic = ivPic;
    this.itvStatus = itvStatus;
    this.statusIndicator = statusIndicator;
    this.tvStatus = tvStatus;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemMessagePutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemMessagePutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent passed here only shapes the LayoutParams; addView is the only step that attaches.
    View root = inflater.inflate(R.layout.im_item_message_put, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemMessagePutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_user_intro;
      ConstraintLayout clUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (clUserIntro == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.itv_status;
      LinearLayout itvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itvStatus == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      ImageView statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImItemMessagePutBinding((ConstraintLayout) rootView, clUserIntro, tvIntroduce, ivPic, itvStatus, statusIndicator, tvStatus, tvDelete);
    }
    // Reached only after a break; the id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
