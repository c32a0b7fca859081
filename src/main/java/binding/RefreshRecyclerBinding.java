/*
 * Binds a layout whose root is a PageRefreshLayout containing a RecyclerView. bind looks up the
 * RecyclerView and then treats the cast root as the refresh layout. It passes that one object as
 * both the root and refreshLayout constructor arguments. inflate loads its own layout and runs it
 * through bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshRecyclerBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the root instance when created by bind, so it equals rootView rather than being a
   * separate child.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  public RefreshRecyclerBinding(@NonNull PageRefreshLayout rootView,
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
  public static RefreshRecyclerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Uses the same RecyclerView id as RefreshListBinding. The two bindings differ in the layout
      // that inflate loads, not in how bind resolves views.
      id = 2131363501;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      // Passing refreshLayout twice is what ties rootView and refreshLayout to one object. The
      // cast above must therefore succeed before construction.
      return new RefreshRecyclerBinding(refreshLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the RecyclerView lookup fails, including when the root has no children to
    // search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet.
    View root = inflater.inflate(2131558619, null, false);
    return bind(root);
  }
}
