/*
 * Wraps a ConstraintLayout holding two text views and exposes them as fields. inflate creates the
 * layout without a parent, and bind checks both child IDs in turn. It builds the binding only when
 * both are present and otherwise throws with the resource name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final TextView firstText;
   public final TextView secondText;

   public CountBinding(ConstraintLayout rootView, TextView firstText, TextView secondText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public static CountBinding bind(View view) {
      int id = 2131363910;
      TextView firstText = (TextView)ViewBindings.findChildViewById(view, id);
      if(firstText != null) {
         id = 2131364419;
         TextView secondText = (TextView)ViewBindings.findChildViewById(view, id);
         if(secondText != null) {
            return new CountBinding((ConstraintLayout)view, firstText, secondText);
         }
      }

      // id still holds the failed lookup's ID here; for example, if only the second text view was
      // absent, its ID is the one named in the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   public static CountBinding inflate(LayoutInflater inflater) {
      // Passing null as parent with attachToRoot false leaves the new root detached, so the caller
      // must add getRoot to a parent.
      return bind(inflater.inflate(2131558503, null, false));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
