/*
 * Binds a card-style item layout: a ConstraintLayout root with a ShapeableImageView and three text
 * views, two of them BLTextViews. inflate inflates the layout unattached and hands it to bind.
 * bind looks up each child in order and returns the binding only if all are found; otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView txvUserName;

  @NonNull
  public final BLTextView txvUserSign;

  @NonNull
  public final BLTextView txvUserRole;

  public ItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView txvUserName,
      @NonNull BLTextView txvUserSign, @NonNull BLTextView txvUserRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.txvUserName = txvUserName;
    this.txvUserSign = txvUserSign;
    this.txvUserRole = txvUserRole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last attempted id, so after a break it is exactly the id whose lookup
    // returned null.
    missingId: {
      id = 2131362722;
      // The lookup's result type comes from the local variable, so a view with the right id but
      // another class fails with ClassCastException, not the missing-view error.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131364131;
      TextView txvUserName = ViewBindings.findChildViewById(rootView, id);
      if (txvUserName == null) {
        break missingId;
      }

      id = 2131364173;
      BLTextView txvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (txvUserSign == null) {
        break missingId;
      }

      id = 2131364392;
      BLTextView txvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (txvUserRole == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new ItemCardBinding((ConstraintLayout) rootView, ivAvatar, txvUserName, txvUserSign,
          txvUserRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the caller supplies LayoutParams when adding getRoot() to a
    // container.
    return bind(inflater.inflate(2131558614, null, false));
  }
}
