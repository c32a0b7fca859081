/*
 * Wraps a layout whose root is one BLTextView, exposing that view both as the binding root and as
 * its only text field. inflate builds the tree without a parent and hands it to bind, which checks
 * and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.noober.background.view.BLTextView;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {

   public final BLTextView rootView;

   public final BLTextView firstText;

   // The root view is itself the text view, so both fields hold the same view
   public DualTextBinding(BLTextView bLTextView, BLTextView bLTextView2) {
      this.rootView = bLTextView;
      this.firstText = bLTextView2;
   }

   /**
    * A null view throws a NullPointerException with the message "rootView". A view that is not a
    * BLTextView fails the cast with a ClassCastException.
    */
   public static DualTextBinding bind(View view) {
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      BLTextView textView = (BLTextView) view;
      return new DualTextBinding(textView, textView);
   }

   public static DualTextBinding inflate(LayoutInflater layoutInflater) {
      return bind(layoutInflater.inflate(2131559108, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
