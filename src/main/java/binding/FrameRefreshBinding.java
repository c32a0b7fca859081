/*
 * Binds a FrameLayout-rooted layout holding a RecyclerView and a PageRefreshLayout. bind looks
 * them up in a fixed order, RecyclerView first, and stops at the first one that is absent. Each is
 * searched separately under the root, so either may sit inside the other or beside it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameRefreshBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  public FrameRefreshBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout) {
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
  public static FrameRefreshBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131363501;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it on the view being sought. If 2131363501 is
      // found but 2131363505 returns null, id still holds 2131363505 when the block is left, so
      // the error names that resource.
      id = 2131363505;
      PageRefreshLayout refreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are present, so a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new FrameRefreshBinding((FrameLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FrameRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and left unattached, then passed to bind for the same
    // checks.
    View root = inflater.inflate(2131558622, null, false);
    return bind(root);
  }
}
