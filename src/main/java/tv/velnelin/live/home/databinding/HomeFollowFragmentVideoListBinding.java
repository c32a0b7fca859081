/*
 * Gives typed access to the followed-hosts fragment's root FrameLayout, a SmartRefreshLayout and a
 * RecyclerView. Both inflate overloads end in bind, which finds the refresh layout first and then
 * the list, and throws on the first missing one. Each view is located by its own id search from
 * the root, so the binding works however the two are nested in the XML.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_follow_fragment_video_list (FollowVideoListFragment): the refresh layout around the list of followed hosts.
 */
public final class HomeFollowFragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the refresh and load-more gestures; listeners and the end of a refresh are managed by
   * the caller through this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Shows rows only once the caller sets its layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rvFollowVideoList;

  private HomeFollowFragmentVideoListBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView rvFollowVideoList) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvFollowVideoList = rvFollowVideoList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFollowFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes from the XML are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFollowFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_follow_fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFollowFragmentVideoListBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Breaking out keeps id on the view that was not found; reaching the return means both views
    // exist.
    missingId: {
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_follow_video_list;
      RecyclerView rvFollowVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowVideoList == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a different root type throws ClassCastException.
      return new HomeFollowFragmentVideoListBinding((FrameLayout) rootView, smartRefreshLayout, rvFollowVideoList);
    }
    // Converts the failed id into its package:id/name form, for example ending in
    // id/rv_follow_video_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
