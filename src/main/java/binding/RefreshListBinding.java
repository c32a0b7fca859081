/*
 * Binds a layout whose root is itself a PageRefreshLayout wrapping a RecyclerView. bind finds only
 * the RecyclerView by id. It reuses the cast root for both the rootView and refreshLayout fields,
 * so bindings made by bind hold the same object in both.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * When built through bind this is the same instance as rootView, so changes made through one
   * field show through the other.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  public RefreshListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131363501;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      // The lookup helper searches only below the root, which is why the refresh layout comes from
      // the cast and not from an id. A root of another type throws ClassCastException here.
      return new RefreshListBinding(refreshLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the RecyclerView id can reach this point, so the message always names 2131363501.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root must be a PageRefreshLayout for bind's cast to succeed.
    View root = inflater.inflate(2131558621, null, false);
    return bind(root);
  }
}
