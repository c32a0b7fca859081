/*
 * Wraps a layout whose root is itself a BLTextView. inflate builds the view tree with no parent,
 * and bind casts that root, so rootView and text always hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;

public final class BLTextBinding implements ViewBinding {
  @NonNull
  public final BLTextView rootView;

  @NonNull
  public final BLTextView text;

  public BLTextBinding(@NonNull BLTextView rootView, @NonNull BLTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BLTextBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558862, null, false));
  }

  @NonNull
  public static BLTextBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message rootView rather than at the cast
    // below; a non-null root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView text = (BLTextView) rootView;

    return new BLTextBinding((BLTextView) rootView, text);
  }
}
