/*
 * Binds a ConstraintLayout-rooted layout with a RecyclerView and a SmartRefreshLayout below the
 * root. bind resolves the list, then the refresh layout, and throws NullPointerException naming
 * the first missing ID. inflate creates a detached copy and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SmartRefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public SmartRefreshListBinding(@NonNull ConstraintLayout rootView,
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
  public static SmartRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(2131559085, null, false);
    return bind(view);
  }

  @NonNull
  public static SmartRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search only the subtrees of the root's children, not the root itself, so an ID set
    // on the root view is not found here.
    missingId: {
      id = 2131363501;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363505;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new SmartRefreshListBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
