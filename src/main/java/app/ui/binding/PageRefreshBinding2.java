/*
 * Binds a ConstraintLayout-rooted layout that contains a RecyclerView and a PageRefreshLayout.
 * bind finds the list first, then the refresh layout, and throws NullPointerException naming
 * whichever is absent first. inflate produces a detached copy and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

public final class PageRefreshBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  public PageRefreshBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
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
  public static PageRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the caller must add getRoot() to a container.
    View view = inflater.inflate(2131559081, null, false);
    return bind(view);
  }

  @NonNull
  public static PageRefreshBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363501;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363505;
      // findChildViewById returns null both when no child has the ID and when rootView is not a
      // ViewGroup. Both cases reach the error path.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new PageRefreshBinding2((ConstraintLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
