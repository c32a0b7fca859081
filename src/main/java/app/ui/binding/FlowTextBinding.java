/*
 * Wraps a view tree whose root is a ConstraintLayout and exposes six of its text views as final
 * fields. inflate builds the tree and passes it to bind, which looks up each required child by
 * resource ID in a fixed order. It either returns a filled binding or throws naming the first ID
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlowTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView footerView;

  public FlowTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView valueView, @NonNull TextView unitView,
      @NonNull TextView hintView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.unitView = unitView;
    this.hintView = hintView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToRoot false returns a detached tree, so the caller must add
   * getRoot() to a container; layout_ attributes on the root element are not applied without a
   * parent.
   */
  @NonNull
  public static FlowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131559130, null, false));
  }

  @NonNull
  public static FlowTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so when a lookup returns null and breaks out here,
    // the code after the block reports that exact view.
    missingId: {
      id = 2131362546;
      // findChildViewById casts its result to the declared type, so a view with this ID but of
      // another class throws ClassCastException at the assignment instead of returning null.
      Flow widgetFlow = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlow == null) {
        break missingId;
      }

      id = 2131363907;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364172;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131364178;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131364255;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = 2131364346;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = 2131364507;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = 2131364525;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would surface as ClassCastException.
      return new FlowTextBinding((ConstraintLayout) rootView, titleView, subtitleView, valueView,
          unitView, hintView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
