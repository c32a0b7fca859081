/*
 * Holds the ten views of the Explore tab under a ConstraintLayout root. inflate builds the tree
 * and passes it to bind. bind looks up each id in a fixed order from the root, including views
 * nested inside the refresh layout and the app bar. It either returns a binding with all ten views
 * set or throws, naming the first id it could not find.
 */
package tv.velnelin.live.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import tv.velnelin.live.R;

/**
 * Views of R.layout.explore_fragment_explore (ExploreFragment, the Explore tab): status bar spacer, the refresh layout holding the app bar with the country grid and suggested hosts, and the container of the embedded live list.
 */
public final class ExploreFragmentExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view under status_bar_view binds here; callers get only View's
   * methods.
   */
  @NonNull
  public final View statusBarView;

  /**
   * The assignment casts the generic lookup result. A view of another type under refresh_layout
   * fails with a ClassCastException here, not with the missing-view error.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvCountryMore;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final FrameLayout flVideoList;

  private ExploreFragmentExploreBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarView, @NonNull PageRefreshLayout refreshLayout, @NonNull AppBarLayout appBarLayout, @NonNull TextView tvCountryTitle, @NonNull TextView tvCountryMore, @NonNull RecyclerView rvCountry, @NonNull TextView tvRecommendTitle, @NonNull RecyclerView rvRecommend, @NonNull TextView tvVideoTitle, @NonNull FrameLayout flVideoList) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.refreshLayout = refreshLayout;
    this.appBarLayout = appBarLayout;
    this.tvCountryTitle = tvCountryTitle;
    this.tvCountryMore = tvCountryMore;
    this.rvCountry = rvCountry;
    this.tvRecommendTitle = tvRecommendTitle;
    this.rvRecommend = rvRecommend;
    this.tvVideoTitle = tvVideoTitle;
    this.flVideoList = flVideoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload for a fragment that adds the returned root to its container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached even when the caller asks to attach it. The parent only
    // shapes the layout params, and addView attaches the view just after; a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.explore_fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFragmentExploreBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // The checks run in this order: status bar, refresh layout, app bar, the two country texts,
    // the country grid, the recommend title and list, the video title, and the container. If
    // several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_country_more;
      TextView tvCountryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryMore == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // fl_video_list is the tenth and last check; passing it means the binding can be built.
      id = R.id.fl_video_list;
      FrameLayout flVideoList = ViewBindings.findChildViewById(rootView, id);
      if (flVideoList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root fails with a ClassCastException here,
      // after all lookups have passed.
      return new ExploreFragmentExploreBinding((ConstraintLayout) rootView, statusBarView, refreshLayout, appBarLayout, tvCountryTitle, tvCountryMore, rvCountry, tvRecommendTitle, rvRecommend, tvVideoTitle, flVideoList);
    }
    // Looks up the full name of the id that stopped the search, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
