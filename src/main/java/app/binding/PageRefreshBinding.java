/*
 * Binds a layout whose root is a PageRefreshLayout wrapping a list, along with an empty-state
 * frame and an empty-state text. bind finds the frame, casts the root, then finds the list and the
 * text. It throws with the resource name of the first missing child. The root is stored twice,
 * once as rootView and once as refreshLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

/**
 * PageRefreshLayout包裹的列表
 */
public final class PageRefreshBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Holds the same object as rootView; both fields name the refresh layout.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public PageRefreshBinding(@NonNull PageRefreshLayout rootView,
      @NonNull FrameLayout emptyContainer, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558766, null, false));
  }

  @NonNull
  public static PageRefreshBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362494;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // The root itself serves as refreshLayout, so no id lookup is made for it; a root of another
      // type throws ClassCastException here, after the empty frame was already found.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = 2131363559;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363873;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // refreshLayout is passed twice, filling both rootView and refreshLayout.
      return new PageRefreshBinding(refreshLayout, emptyContainer, refreshLayout,
          recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a missing list leaves id at 2131363559, and that name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
