/*
 * Collects typed references to the views of me_expend_fragment: a date button, date text, total
 * text, refresh layout and list under a ConstraintLayout root. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves the five views in a fixed order and fails
 * on the first absent one. The finished binding holds only final fields, so it stays tied to the
 * one view tree it was built from.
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
 * View binding of R.layout.me_expend_fragment. Spending of a month.
 */
public final class MeExpendFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dateButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private MeExpendFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dateButton, @NonNull TextView dateText, @NonNull TextView totalText, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dateButton = dateButton;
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
  public static MeExpendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeExpendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate from attaching. The view is then attached at most once, by the
    // addView call below, and only when asked.
    View root = inflater.inflate(R.layout.me_expend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeExpendFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_button;
      // findChildViewById walks the root's descendants, not the root itself. Assigning its result
      // to LinearLayout casts it, so a view with this id of another type throws ClassCastException
      // here.
      LinearLayout dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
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

      return new MeExpendFragmentBinding((ConstraintLayout) rootView, dateButton, dateText, totalText, refreshLayout, recyclerView);
    }
    // getResourceName turns the stored id into its full resource name for the message. An id with
    // no name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
