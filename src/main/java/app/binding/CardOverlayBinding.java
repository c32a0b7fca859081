/*
 * Binds a ConstraintLayout card with a FrameLayout, two text views, and two image views that bind
 * requires but does not store. inflate builds the layout with no parent and passes it to bind.
 * bind checks five IDs in order and throws NullPointerException naming the first one it cannot
 * find. A layout edit that drops any of these views therefore makes every bind call fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout remoteViewFrame;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  public CardOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout remoteViewFrame, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.remoteViewFrame = remoteViewFrame;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root's own layout attributes get no container to apply
    // to until the caller adds it to one.
    return bind(inflater.inflate(2131558744, null, false));
  }

  @NonNull
  public static CardOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Leaving the block by break carries id to the message below. If textView6 is absent, for
    // instance, id is 2131363978 and the three earlier views were already found.
    missingId: {
      id = 2131362366;
      FrameLayout remoteViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewFrame == null) {
        break missingId;
      }

      id = 2131362778;
      // Checked only for presence: bind fails without it, yet the constructor receives no
      // ImageView.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362851;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363978;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131364034;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. The root cast requires a ConstraintLayout.
      return new CardOverlayBinding((ConstraintLayout) rootView, remoteViewFrame, textView6,
          textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
