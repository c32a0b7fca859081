/*
 * Binds a panel layout with a nested header, a close icon, a divider and a RecyclerView. bind
 * looks up each child in order. The header view is handed to LottieCardBinding.bind, so that
 * layout's own required children are checked too, and a failure there surfaces from that call. A
 * title TextView must also be present for bind to return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a View; reach the header's root through its getRoot().
   */
  @NonNull
  public final LottieCardBinding headerPanel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView itemList;

  public ListPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieCardBinding headerPanel, @NonNull ImageView closeIcon,
      @NonNull View divider, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.headerPanel = headerPanel;
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558769, null, false));
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362706;
      View headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      // Binding the nested layout here, before the remaining lookups, means an incomplete header
      // throws from LottieCardBinding.bind even if later views are also missing.
      LottieCardBinding headerPanelBinding = LottieCardBinding.bind(headerPanel);

      id = 2131362941;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131363026;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363561;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Checked only for presence: bind throws if this view is absent, but the constructor
      // receives no title.
      id = 2131364463;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListPanelBinding((ConstraintLayout) rootView, headerPanelBinding, closeIcon, divider,
          itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
