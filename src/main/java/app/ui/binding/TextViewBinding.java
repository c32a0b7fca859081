/*
 * Binds a layout whose root is itself a BLTextView, so there are no children to look up. inflate
 * builds the view and bind wraps it after a null check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
   /**
    * The whole layout; getRoot returns this text view.
    */
   public final BLTextView rootView;

   public TextViewBinding(BLTextView rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflated detached; the caller must add the returned root to a parent.
    */
   public static TextViewBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559100, null, false));
   }

   /**
    * Only null is rejected, with the message "rootView"; any other view is cast, so a
    * non-BLTextView root throws ClassCastException.
    */
   public static TextViewBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new TextViewBinding((BLTextView)rootView);
      }
   }
}
