/*
 * Binds a ConstraintLayout root holding an edit field, an icon and a title. inflate creates the
 * tree, and bind checks for every required child before building the binding; otherwise it throws,
 * naming the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;

public final class InputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etInput;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txvTitle;

  public InputBinding(@NonNull ConstraintLayout rootView, @NonNull BLEditText etInput,
      @NonNull ImageView ivIcon, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id naming the failing view, which the code
    // after the block reports.
    missingId: {
      id = 2131362455;
      BLEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = 2131362504;
      // A missing FrameLayout with this id also makes bind throw.
      FrameLayout flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = 2131362784;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131363987;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout throws ClassCastException here, only after all four
      // lookups succeed.
      return new InputBinding((ConstraintLayout) rootView, etInput, ivIcon, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return bind(inflater.inflate(2131558613, null, false));
  }
}
