/*
 * Binds a ConstraintLayout root that must contain three ImageViews, a TextImageView, a TextView
 * and a plain View. inflate builds the tree detached and calls bind. bind checks all six children
 * by fixed ID in ascending order and stores four of them. It throws NullPointerException naming
 * the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.common.ui.widget.TextImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextImageItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageOne;

  public final TextImageView textImage;

  public final TextView text;

  public final View divider;

  public TextImageItemBinding(ConstraintLayout rootView, ImageView imageOne,
      TextImageView textImage, TextView text, View divider) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.textImage = textImage;
    this.text = text;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TextImageItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so getRoot() returns a detached view that the caller must attach.
    return bind(inflater.inflate(2131558864, null, false));
  }

  public static TextImageItemBinding bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // On each failed lookup, id keeps the failing ID as the block exits. For example, a missing
    // divider leaves id at 2131364610.
    missingId: {
      id = 2131362804;
      // iconLeft and iconRight are required for bind to succeed but are not passed to the
      // constructor.
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131362813;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131362834;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131364112;
      TextImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = 2131364146;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131364610;
      // The divider is typed as plain View, so any view class at this ID satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only imageOne, textImage, text and viewDivider are kept. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TextImageItemBinding((ConstraintLayout) rootView, imageOne, textImage, text,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
