/*
 * Binds a FrameLayout root with a paging refresh layout and a recycler view. inflate produces the
 * tree from home_spending_rank_fragment and hands it to bind, which resolves the two children once
 * and keeps them in final fields. Any root passed to bind must hold both ids below it, or
 * construction fails with the missing id in the message.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_spending_rank_fragment (HomeSpendingRankFragment): the refresh layout around the spending list.
 */
public final class HomeSpendingRankFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeSpendingRankFragmentBinding(@NonNull FrameLayout rootView, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout return type narrows ViewBinding's View, so callers can use FrameLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static HomeSpendingRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSpendingRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // This is the only layout this class inflates. bind still accepts any view, which must contain
    // the same ids.
    View root = inflater.inflate(R.layout.home_spending_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSpendingRankFragmentBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // refresh_layout is checked before recycler_view, so a root missing both reports
      // refresh_layout.
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A non-FrameLayout root fails here with
      // ClassCastException rather than the missing-id exception.
      return new HomeSpendingRankFragmentBinding((FrameLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
