/*
 * Binds a layout whose root is itself a BLTextView, so the wrapper's rootView and textView fields
 * refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.noober.background.view.BLTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding3 implements ViewBinding {
  public final BLTextView rootView;

  public final BLTextView textView;

  public TextPairBinding3(BLTextView rootView, BLTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TextPairBinding3 inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558887, null, false));
  }

  public static TextPairBinding3 bind(View rootView) {
    // No child lookup happens here: a null root throws at once, and a root of any other type fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the text view.
    BLTextView textView = (BLTextView) rootView;
    return new TextPairBinding3(textView, textView);
  }
}
