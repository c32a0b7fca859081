/*
 * Wraps a layout whose root is itself a TextView. The same view object is stored as both rootView
 * and text1, so getRoot() and text1 are always the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558557, null, false));
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is the only null guard, and it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new TextPairBinding(text1, text1);
  }
}
