/*
 * Wraps one reward entry of the popup and gives typed access to its logo, amount and name views.
 * bind looks up iv_logo, tv_amount and tv_name in that order and builds the binding only when all
 * three are present; otherwise it throws with the first missing id.
 */
package tv.velnelin.live.activity.databinding;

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
import tv.velnelin.live.activity.R;

/**
 * View binding of R.layout.activity_popup_item_rewards. One reward of the luxury gift package popup.
 */
public final class ActivityPopupItemRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is its only caller, so every field is non-null once the binding is constructed.
   */
  private ActivityPopupItemRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupItemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupItemRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params while inflating detached. A true attachToParent then calls
    // addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_popup_item_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupItemRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw and leaves id at that view: for example,
    // R.id.tv_amount if only the logo was found.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityPopupItemRewardsBinding((ConstraintLayout) rootView, ivLogo, tvAmount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:id/entry form, so the message names the view, such as
    // tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
