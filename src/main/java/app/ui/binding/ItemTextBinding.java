/*
 * Binds a layout whose root is a ConstraintLayout holding one required BLTextView label. inflate
 * builds the tree and bind makes the single lookup that fills the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTextBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final BLTextView labelView;

   public ItemTextBinding(ConstraintLayout rootView, BLTextView labelView) {
      this.rootView = rootView;
      this.labelView = labelView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Null parent and attachToRoot false, so the result is not attached to any parent.
    */
   public static ItemTextBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559097, null, false));
   }

   /**
    * With only one lookup there is no running id variable; the same constant is used for the
    * search and for the error message.
    */
   public static ItemTextBinding bind(View rootView) {
      BLTextView labelView = (BLTextView)ViewBindings.findChildViewById(rootView, 2131364422);
      if (labelView == null) {
         // The null check precedes construction, so a binding never holds a null label.
         String missingId = rootView.getResources().getResourceName(2131364422);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // A root that is not a ConstraintLayout fails at this cast.
         return new ItemTextBinding((ConstraintLayout)rootView, labelView);
      }
   }
}
