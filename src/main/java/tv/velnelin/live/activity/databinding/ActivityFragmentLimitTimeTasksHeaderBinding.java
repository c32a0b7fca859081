/*
 * Wraps the inflated header of the time-limited tasks list so callers reach its root
 * ConstraintLayout and countdown TextView as fields. Both inflate overloads build the view tree
 * and then run bind, which looks the countdown up by id once and fails fast if it is absent.
 */
package tv.velnelin.live.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.activity.R;

/**
 * View binding of R.layout.activity_fragment_limit_time_tasks_header. Time-limited tasks header with its countdown.
 */
public final class ActivityFragmentLimitTimeTasksHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Private, so instances come only from bind, which has already checked that both views exist.
   */
  private ActivityFragmentLimitTimeTasksHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentLimitTimeTasksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentLimitTimeTasksHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build layout params. Attaching
    // happens afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_limit_time_tasks_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentLimitTimeTasksHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A found view returns from inside the labelled block. A break skips to the error below, so
    // the throw runs only when a lookup failed.
    missingId: {
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new ActivityFragmentLimitTimeTasksHeaderBinding((ConstraintLayout) rootView, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
