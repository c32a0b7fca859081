/*
 * Wraps one inflated task row and exposes its icon, title, reward list and action button as
 * fields, each found by a single id lookup in bind. bind checks the four views in order and throws
 * on the first one not found, naming that id; it builds the binding only when all four exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.activity.R;

/**
 * View binding of R.layout.activity_item_task. One task row: icon, title with progress, rewards and the action button.
 */
public final class ActivityItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the same TextView as titleText: bind finds title_text once and passes it for both
   * parameters, so writing through either field changes one view.
   */
  @NonNull
  public final TextView taskName;

  @NonNull
  public final RecyclerView rewardList;

  /**
   * The reward_list RecyclerView again, the same object as rewardList, so an adapter set through
   * one field is seen through the other.
   */
  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final BLTextView actionButton;

  private ActivityItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView taskName, @NonNull RecyclerView rewardList, @NonNull RecyclerView rvRewards, @NonNull BLTextView actionButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.taskName = taskName;
    this.rewardList = rewardList;
    this.rvRewards = rvRewards;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.reward_list;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.action_button;
      BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or the cast throws
      // ClassCastException.
      return new ActivityItemTaskBinding((ConstraintLayout) rootView, icon, titleText, titleText, rewardList, rewardList, actionButton);
    }
    // id still holds the failed lookup: for example, reward_list if icon and title_text were
    // found. The message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
