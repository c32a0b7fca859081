/*
 * Binds a ConstraintLayout root to three period text views and a RecyclerView. Both inflate
 * overloads end in bind, which checks rank_today, rank_week, rank_month and rv_rank in that order.
 * It returns a binding only if all four exist and otherwise throws a NullPointerException naming
 * the failing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.fragment_home_rank (HomeRankFragment): the day, week and month switches and the rank list.
 */
public final class HomeRankFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rankToday;

  @NonNull
  public final TextView rankWeek;

  @NonNull
  public final TextView rankMonth;

  @NonNull
  public final RecyclerView rvRank;

  private HomeRankFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rankToday, @NonNull TextView rankWeek, @NonNull TextView rankMonth, @NonNull RecyclerView rvRank) {
    this.rootView = rootView;
    this.rankToday = rankToday;
    this.rankWeek = rankWeek;
    this.rankMonth = rankMonth;
    this.rvRank = rvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent, and the
    // parent only supplies layout params. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankFragmentBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rank_today;
      // Only the children of rootView are searched, so the root's own id does not count.
      TextView rankToday = ViewBindings.findChildViewById(rootView, id);
      if (rankToday == null) {
        break missingId;
      }

      id = R.id.rank_week;
      TextView rankWeek = ViewBindings.findChildViewById(rootView, id);
      if (rankWeek == null) {
        break missingId;
      }

      id = R.id.rank_month;
      TextView rankMonth = ViewBindings.findChildViewById(rootView, id);
      if (rankMonth == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind gets a view of another
      // type, such as a child instead of the root.
      return new HomeRankFragmentBinding((ConstraintLayout) rootView, rankToday, rankWeek, rankMonth, rvRank);
    }
    // For example, if rank_week is absent, the break leaves id at R.id.rank_week and rank_month is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
