/*
 * Keeps direct references to the views of one card layout so callers need no repeated lookups.
 * inflate builds the layout with no parent and hands its root to bind. bind looks up eight
 * required children in a fixed order and stops at the first missing one, throwing with that view's
 * resource name. Otherwise it casts the root and wraps five of the found views with it. The fields
 * are set once in the constructor and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

/**
 * 图片卡片
 */
public final class ConstraintCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leftCard;

  @NonNull
  public final ConstraintLayout rightCard;

  @NonNull
  public final BLImageView imageTop;

  @NonNull
  public final BLImageView imageBottom;

  @NonNull
  public final BLTextView actionText;

  public ConstraintCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftCard, @NonNull ConstraintLayout rightCard,
      @NonNull BLImageView imageTop, @NonNull BLImageView imageBottom,
      @NonNull BLTextView actionText) {
    this.rootView = rootView;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not part of any view
    // tree yet; the caller must add getRoot() where it belongs.
    return bind(inflater.inflate(2131558713, null, false));
  }

  @NonNull
  public static ConstraintCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed; e.g. if leftCard is null, id is 2131362230 and that
    // resource's name goes into the message.
    missingId: {
      id = 2131362158;
      // card, labelText and coverImage are looked up only so that bind fails when they are absent;
      // none of them is kept in the binding.
      BLConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362230;
      ConstraintLayout leftCard = ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }

      id = 2131362270;
      ConstraintLayout rightCard = ViewBindings.findChildViewById(rootView, id);
      if (rightCard == null) {
        break missingId;
      }

      id = 2131362740;
      BLImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = 2131362907;
      BLImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = 2131364424;
      BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131364463;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131364628;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after all eight lookups have passed.
      return new ConstraintCardBinding((ConstraintLayout) rootView, leftCard, rightCard, imageTop,
          imageBottom, actionText);
    }
    // getResourceName turns the numeric id into its readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
