/*
 * Binds a ConstraintLayout screen with five required children: a history container, a clear icon,
 * a history list, a recommend label and a recommend list. inflate creates the tree, and bind
 * resolves the five ids in that order and stores each in a final field. The binding changes no
 * visibility or content; it only exposes the views.
 */
package tv.velnelin.live.home.databinding;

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
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_fragment_waiting_search (WaitingSearchFragment): search history with its clear icon, and recommended rooms.
 */
public final class HomeFragmentWaitingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container is found among rootView's descendants. The icon and history list below are
   * looked up from rootView as well, not from this container, so bind succeeds whether or not they
   * are its children.
   */
  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  private HomeFragmentWaitingSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSearchHistory, @NonNull ImageView ivClearHistory, @NonNull RecyclerView rvHistory, @NonNull TextView tvRecommend, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.ivClearHistory = ivClearHistory;
    this.rvHistory = rvHistory;
    this.tvRecommend = tvRecommend;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentWaitingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentWaitingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told false. The root is added afterwards, so the returned binding's
    // root is the layout root and not parent.
    View root = inflater.inflate(R.layout.home_fragment_waiting_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentWaitingSearchBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, a layout lacking both iv_clear_history and
      // rv_recommend reports only iv_clear_history.
      id = R.id.cl_search_history;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root changes
      // type. clSearchHistory is a separate ConstraintLayout found inside that root.
      return new HomeFragmentWaitingSearchBinding((ConstraintLayout) rootView, clSearchHistory, ivClearHistory, rvHistory, tvRecommend, rvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
