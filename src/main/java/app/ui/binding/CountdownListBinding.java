/*
 * Binds a screen layout with a back button, a countdown widget, a product list and three text
 * views to typed fields. inflate creates the tree without a parent and passes it to bind. bind
 * resolves each required child by resource ID in a fixed order and returns a binding or throws
 * naming the first missing ID. A nested ConstraintLayout must also be present, but it is not
 * stored, so callers reach it only through the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import tv.velnelin.live.base.ui.widget.StrokeTextView;
import tv.velnelin.live.common.ui.widget.TextImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountdownListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final RecyclerView rvPackageProducts;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextImageView tagText;

  @NonNull
  public final StrokeTextView strokeText;

  public CountdownListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull CountdownView countdownView,
      @NonNull RecyclerView rvPackageProducts, @NonNull TextView titleText,
      @NonNull TextImageView tagText, @NonNull StrokeTextView strokeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countdownView = countdownView;
    this.rvPackageProducts = rvPackageProducts;
    this.titleText = titleText;
    this.tagText = tagText;
    this.strokeText = strokeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached; the caller must
    // add getRoot() to a container or set it as content.
    return bind(inflater.inflate(2131559123, null, false));
  }

  @NonNull
  public static CountdownListBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // A failed check breaks to the throw below with id left at the failing value, so the report
    // names the earliest missing view in this order, e.g. backButton before content.
    missingId: {
      id = 2131362017;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362145;
      // Required for bind to succeed, yet dropped after the check, since the constructor has no
      // parameter for it.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362319;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = 2131363564;
      RecyclerView rvPackageProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageProducts == null) {
        break missingId;
      }

      id = 2131364107;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364298;
      TextImageView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131364299;
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a wrong root type surfaces as
      // ClassCastException here, after the missing-view checks.
      return new CountdownListBinding((ConstraintLayout) rootView, backButton, countdownView, rvPackageProducts,
          titleText, tagText, strokeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
