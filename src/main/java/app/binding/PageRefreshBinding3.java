/*
 * Binds a BLConstraintLayout page with a toolbar, title, subtitle and status texts, and a
 * RecyclerView inside a PageRefreshLayout. inflate creates the layout with no parent. bind looks
 * up seven IDs in order and throws NullPointerException with the resource name of the first absent
 * one. The first lookup, an inner ConstraintLayout, is required but not stored; the other six
 * views go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;

public final class PageRefreshBinding3 implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout layout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field declaration order: layout comes before list, and toolbar
   * before status. Callers must pass arguments by this signature, not by the field listing.
   */
  public PageRefreshBinding3(@NonNull BLConstraintLayout rootView,
      @NonNull PageRefreshLayout layout, @NonNull RecyclerView list,
      @NonNull MaterialToolbar toolbar, @NonNull TextView status, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.list = list;
    this.toolbar = toolbar;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRefreshBinding3 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558798, null, false));
  }

  @NonNull
  public static PageRefreshBinding3 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // bind fails here if the inner container is absent, even though the binding keeps no
      // reference to it.
      id = 2131362253;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // layout and list are both looked up from rootView. The list is therefore found whether or
      // not it sits inside the refresh layout.
      id = 2131363372;
      PageRefreshLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363501;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The toolbar ID 2131363760 is also the titleView ID in WebViewBinding. Each bind searches
      // only its own root.
      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364055;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = 2131364316;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131364520;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed. The root cast requires a BLConstraintLayout.
      return new PageRefreshBinding3((BLConstraintLayout) rootView, layout, list, toolbar, status,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
