/*
 * Binds a layout holding two CommonInputItemView children and exposes them as fields. inflate
 * creates the detached tree and passes it to bind. bind checks three children in order and needs
 * all three before it builds the binding. It keeps the two inputs and drops the third view after
 * the check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.common.ui.widget.CommonInputItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputPairBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final CommonInputItemView firstInput;
   public final CommonInputItemView secondInput;

   /**
    * Stores the references without checks; only bind guarantees they are non-null.
    */
   public InputPairBinding(ConstraintLayout rootView, CommonInputItemView firstInput, CommonInputItemView secondInput) {
      this.rootView = rootView;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Null parent and attachToRoot false: the caller must attach getRoot() itself.
    */
   public static InputPairBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559098, null, false));
   }

   /**
    * The lookup order is firstInput, secondInput, then linkText, and id follows it so a failure
    * names the first missing view.
    */
   public static InputPairBinding bind(View rootView) {
      int id = 2131362412;
      CommonInputItemView firstInput = (CommonInputItemView)ViewBindings.findChildViewById(rootView, 2131362412);
      if (firstInput != null) {
         id = 2131362413;
         CommonInputItemView secondInput = (CommonInputItemView)ViewBindings.findChildViewById(rootView, 2131362413);
         if (secondInput != null) {
            id = 2131363959;
            // Required but only checked for presence; it is not a field.
            TextView linkText = (TextView)ViewBindings.findChildViewById(rootView, 2131363959);
            if (linkText != null) {
               return new InputPairBinding((ConstraintLayout)rootView, firstInput, secondInput);
            }
         }
      }

      // Example: if both inputs exist but linkText does not, id is 2131363959 and that name is
      // thrown.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
