/*
 * Binds a list page to typed fields: a background-styled content container, a RecyclerView, a
 * PageRefreshLayout, a toolbar and a title text, under a ConstraintLayout root. inflate creates
 * the tree with no parent, and bind looks up five required children by ID, returning the binding
 * only when all are found. On the first missing child it throws a NullPointerException carrying
 * that child's resource name, so partial bindings never escape.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageRefreshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout content;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  public PageRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout content, @NonNull RecyclerView list,
      @NonNull PageRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns the root itself and leaves its XML layout params unused
    // until it is attached elsewhere.
    return bind(inflater.inflate(2131559061, null, false));
  }

  @NonNull
  public static PageRefreshBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // Every branch that breaks leaves id set to the lookup that just failed; success returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = 2131363104;
      BLConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131363501;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363505;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364055;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its type is checked only after all five
      // children were found.
      return new PageRefreshBinding((ConstraintLayout) rootView, content, list, refreshLayout,
          toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
