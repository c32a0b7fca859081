/*
 * Wraps a view tree whose root is a RearrangingGridLayout and exposes that root twice, as rootView
 * and gridRoot, plus seven text views. inflate builds the tree from a fixed layout and passes it
 * to bind. bind casts the root first, then looks up each required child by ID in order, and either
 * returns the binding or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.RearrangingGridLayout;

public final class GridLayoutBinding implements ViewBinding {
  @NonNull
  public final RearrangingGridLayout rootView;

  @NonNull
  public final RearrangingGridLayout gridRoot;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView footerView;

  public GridLayoutBinding(@NonNull RearrangingGridLayout rootView,
      @NonNull RearrangingGridLayout gridRoot, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView infoView, @NonNull TextView valueView,
      @NonNull TextView labelView, @NonNull TextView captionView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.gridRoot = gridRoot;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoView = infoView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.captionView = captionView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent, so it is detached and the caller attaches getRoot()
    // itself.
    return bind(inflater.inflate(2131559127, null, false));
  }

  @NonNull
  public static GridLayoutBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of the wrong class throws ClassCastException at once;
    // rootView and gridRoot later refer to this same object.
    RearrangingGridLayout gridRoot = (RearrangingGridLayout) rootView;

    // After a break, id still holds the ID whose lookup returned null, and that is the ID the
    // error names.
    int id;
    missingId: {
      id = 2131363138;
      // The LinearLayout row is required: if it is absent, the bind stops with the error below,
      // just as it would for a missing text view.
      LinearLayout gridRow = ViewBindings.findChildViewById(rootView, id);
      if (gridRow == null) {
        break missingId;
      }

      id = 2131363936;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364002;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131364007;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = 2131364113;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131364497;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131364501;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = 2131364513;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new GridLayoutBinding((RearrangingGridLayout) rootView, gridRoot, titleView,
          subtitleView, infoView, valueView, labelView, captionView, footerView);
    }
    // getResourceName turns the number into a package:type/entry name, so the exception tells
    // which view the layout lacks; callers see a NullPointerException for any absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
