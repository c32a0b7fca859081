/*
 * Binds a layout of four text views under a ConstraintLayout root. inflate creates the layout
 * without a parent and passes the root to bind. bind casts the root, looks up the four texts in
 * order and throws, naming the first missing one. On success the binding just keeps those five
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public FourTextsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FourTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so getRoot() must be placed in a view tree by the caller.
    return bind(inflater.inflate(2131558966, null, false));
  }

  @NonNull
  public static FourTextsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Leaving this block by break lands on the throw, where id still names the child whose lookup
    // returned null.
    missingId: {
      ConstraintLayout ui_card;
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      ui_card = (ConstraintLayout) rootView;

      id = 2131364064;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364373;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364455;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364463;
      // fourthText uses id 2131364463, the same id other bindings here look up; lookups stay
      // within this rootView, so the shared id does not clash across layouts.
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new FourTextsBinding(ui_card, firstText, secondText, thirdText,
          fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
