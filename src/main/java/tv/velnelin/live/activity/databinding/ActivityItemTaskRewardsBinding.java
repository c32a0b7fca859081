/*
 * Wraps one reward cell of a task row: bind finds its logo image and amount text by id and fails
 * fast if either is absent. Two pairs of fields alias each other, since logo and ivLogo hold the
 * same ImageView and text and tvCount the same TextView.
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
 * View binding of R.layout.activity_item_task_rewards. One reward of a task: logo and amount.
 */
public final class ActivityItemTaskRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCount;

  /**
   * Private; bind is the only caller and passes each found view twice.
   */
  private ActivityItemTaskRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo, @NonNull ImageView ivLogo, @NonNull TextView text, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.logo = logo;
    this.ivLogo = ivLogo;
    this.text = text;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemTaskRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemTaskRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_task_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemTaskRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityItemTaskRewardsBinding((ConstraintLayout) rootView, logo, logo, text, text);
    }
    // Reached only through break, when id is R.id.logo or R.id.text, whichever lookup came back
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
