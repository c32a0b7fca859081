/*
 * Wraps the views of the me_earnings_fragment layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads end in bind. bind looks up the date picker, date text,
 * total text, refresh layout and list under the root, and throws if any of them is absent. A
 * successful bind gives a binding whose fields are final and non-null, and getRoot returns the
 * ConstraintLayout root.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_earnings_fragment. Earnings of a month.
 */
public final class MeEarningsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout datePicker;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private MeEarningsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout datePicker, @NonNull TextView dateText, @NonNull TextView totalText, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dateText = dateText;
    this.totalText = totalText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeEarningsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no container resolves the root's layout params from the XML,
    // so the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeEarningsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done separately below,
    // so the root is added once at most. When attachToParent is true the parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.me_earnings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeEarningsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first view that
    // was not found. Views after that one are never looked up.
    missingId: {
      id = R.id.date_picker;
      LinearLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even after all five children were found.
      return new MeEarningsFragmentBinding((ConstraintLayout) rootView, datePicker, dateText, totalText, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
