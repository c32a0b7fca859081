/*
 * Holds the views of one room card from R.layout.common_item_video: a ConstraintLayout root and
 * thirteen child views. They include a LottieAnimationView from the Lottie library and a second
 * ConstraintLayout, clAction, below the root. Inflation and binding follow one path: inflate
 * builds the tree and bind fills every field, so each @NonNull field is non-null in any instance.
 * A layout edit that removes or retypes a child breaks bind at runtime, with an exception, not at
 * compile time.
 */
package tv.velnelin.live.common.databinding;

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
import com.airbnb.lottie.LottieAnimationView;
import tv.velnelin.live.R;

/**
 * Views of R.layout.common_item_video, one room card: cover, tag, country flag, title, host name, heat, the live animation, the more button and its action panel.
 */
public final class CommonItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvHeat;

  /**
   * Lottie view for the card's animation; it is only stored here, so loading and starting the
   * animation is up to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieBox;

  @NonNull
  public final ImageView ivMore;

  /**
   * Container for the action panel. ivClose and ivCloseAction are looked up from rootView as well,
   * so they are found even if they sit inside this panel.
   */
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseAction;

  @NonNull
  public final ImageView ivFrame;

  private CommonItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivTag, @NonNull TextView tvTag, @NonNull ImageView ivCountry, @NonNull TextView tvTitle, @NonNull TextView tvName, @NonNull TextView tvHeat, @NonNull LottieAnimationView lottieBox, @NonNull ImageView ivMore, @NonNull ConstraintLayout clAction, @NonNull ImageView ivClose, @NonNull ImageView ivCloseAction, @NonNull ImageView ivFrame) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvTag = tvTag;
    this.ivCountry = ivCountry;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvHeat = tvHeat;
    this.lottieBox = lottieBox;
    this.ivMore = ivMore;
    this.clAction = clAction;
    this.ivClose = ivClose;
    this.ivCloseAction = ivCloseAction;
    this.ivFrame = ivFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching so bind receives the card root rather than parent.
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static CommonItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen ids in field order, from iv_cover to iv_frame; the resource ids use
   * snake_case while the fields use camelCase. A root that is not a ConstraintLayout fails at the
   * cast after all lookups pass.
   */
  @NonNull
  public static CommonItemVideoBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.lottie_box;
      LottieAnimationView lottieBox = ViewBindings.findChildViewById(rootView, id);
      if (lottieBox == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_action;
      ImageView ivCloseAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAction == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      return new CommonItemVideoBinding((ConstraintLayout) rootView, ivCover, ivTag, tvTag, ivCountry, tvTitle, tvName, tvHeat, lottieBox, ivMore, clAction, ivClose, ivCloseAction, ivFrame);
    }
    // Example: a card whose layout lacks iv_more breaks right after lottie_box is found, with id
    // equal to R.id.iv_more, so the message ends in that id's full name. The views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
