/*
 * Binds a ConstraintLayout with two BLTextView views, detail and status, plus a plain TextView
 * that must exist but is not stored. bind checks the three IDs in order and throws
 * NullPointerException with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class TextPairBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView detail;

  @NonNull
  public final BLTextView status;

  public TextPairBinding2(@NonNull ConstraintLayout rootView, @NonNull BLTextView detail,
      @NonNull BLTextView status) {
    this.rootView = rootView;
    this.detail = detail;
    this.status = status;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558940, null, false));
  }

  @NonNull
  public static TextPairBinding2 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131363987;
      // The generic lookup's result is cast on assignment. A view with this ID that is not a
      // BLTextView therefore throws ClassCastException rather than returning null.
      BLTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // bind fails here if this TextView is absent, even though the binding has no field for it.
      // id then holds 2131364463.
      id = 2131364463;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131364535;
      BLTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all three lookups pass. The root cast needs a ConstraintLayout.
      return new TextPairBinding2((ConstraintLayout) rootView, detail, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
