/*
 * Wraps the line-text list item layout in typed fields. inflate builds the tree with no parent and
 * passes it to bind. bind looks up each required child in order and either returns a binding that
 * holds the root and the title view, or throws a NullPointerException naming the first id it did
 * not find. Both titleText and tvLineAction must exist for bind to succeed, though only the title
 * is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.R;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final TextView titleText;

  public LinearTextBinding(@NonNull BLLinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_item_line_text, null, false));
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvLineAction;
      BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Casting the root means bind also fails, with ClassCastException, when it is given a view
      // that is not a BLLinearLayout.
      return new LinearTextBinding((BLLinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
