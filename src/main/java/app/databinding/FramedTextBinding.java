/*
 * Wraps a layout whose FrameLayout root holds a BLTextView badge and two TextViews, each exposed
 * as a final field. inflate builds the layout without a parent and hands it to bind. bind needs
 * all three children, looks them up in field order, and only then casts the root to FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class FramedTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final BLTextView badgeText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * text1 and text2 share a type, so a swapped pair of arguments still compiles; bind passes them
   * in lookup order.
   */
  public FramedTextBinding(@NonNull FrameLayout root, @NonNull BLTextView badgeText,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.root = root;
    this.badgeText = badgeText;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FramedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and the root's own layout_ attributes are
    // not applied until the caller adds it to a container.
    return bind(inflater.inflate(2131558492, null, false));
  }

  @NonNull
  public static FramedTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362040;
      // findChildViewById is generic, so a view with this id that is not a BLTextView fails with
      // ClassCastException on assignment rather than giving null.
      BLTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131364023;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131364463;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all the lookups, so a root of another type only shows up
      // once every child has been found.
      return new FramedTextBinding((FrameLayout) rootView, badgeText, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
