/*
 * Wraps one inflated layout whose root is a ConstraintLayout and keeps its two text views as final
 * fields. inflate builds the view tree and hands it to bind. bind looks up each required child by
 * id and returns the holder when all are present; otherwise it throws, naming the first id that
 * was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveCountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  public LiveCountItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textA,
      @NonNull TextView textB) {
    this.rootView = rootView;
    this.textA = textA;
    this.textB = textB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the tree detached, so the caller must
    // attach getRoot() itself.
    return bind(inflater.inflate(2131558550, null, false));
  }

  @NonNull
  public static LiveCountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131364308;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131364387;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131364463;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // Throws ClassCastException instead if rootView is not a ConstraintLayout.
      return new LiveCountItemBinding((ConstraintLayout) rootView, textA, textB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
