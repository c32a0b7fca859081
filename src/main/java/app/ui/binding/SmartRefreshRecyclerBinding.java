/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView. rootView and
 * refreshLayout refer to the same object, so either field reaches the same view. bind needs only
 * the RecyclerView lookup to succeed. inflate creates a detached copy and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SmartRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public SmartRefreshRecyclerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(2131559083, null, false);
    return bind(view);
  }

  @NonNull
  public static SmartRefreshRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this lookup can break out of the block, so any missing-view error from this binding
      // names this ID.
      id = 2131363501;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is itself the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // This cast and the one above throw ClassCastException when the root is not a
      // SmartRefreshLayout. They run after the list lookup, so a missing list is reported first.
      return new SmartRefreshRecyclerBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
