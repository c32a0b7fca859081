/*
 * Binds a two-input layout that also carries a link text, an action button and a state text.
 * inflate builds the detached tree and passes it to bind. bind checks five children in a fixed
 * order and only the two CommonInputItemView inputs become fields; the other three must exist but
 * are then discarded. A missing view raises a NullPointerException naming the first ID that
 * failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.CommonInputItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputPairItemBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final CommonInputItemView firstInput;
   public final CommonInputItemView secondInput;

   /**
    * Trusts its arguments; bind supplies them only after all five lookups succeed.
    */
   public InputPairItemBinding(ConstraintLayout rootView, CommonInputItemView firstInput, CommonInputItemView secondInput) {
      this.rootView = rootView;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Uses a null parent without attaching, so getRoot() must be added to a parent by the caller.
    */
   public static InputPairItemBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559099, null, false));
   }

   /**
    * id is reassigned before every lookup so that, after any failed null check, it still
    * identifies the view that was missing.
    */
   public static InputPairItemBinding bind(View rootView) {
      int id = 2131362414;
      CommonInputItemView firstInput = (CommonInputItemView)ViewBindings.findChildViewById(rootView, 2131362414);
      if (firstInput != null) {
         id = 2131362428;
         CommonInputItemView secondInput = (CommonInputItemView)ViewBindings.findChildViewById(rootView, 2131362428);
         if (secondInput != null) {
            id = 2131363959;
            // This ID is also the link-text lookup in InputPairBinding; each bind searches only
            // its own rootView, so the two do not clash.
            TextView linkText = (TextView)ViewBindings.findChildViewById(rootView, 2131363959);
            if (linkText != null) {
               id = 2131364267;
               // Checked for presence only; an actionButton field is not kept, unlike in
               // ItemCardBinding.
               BLTextView actionButton = (BLTextView)ViewBindings.findChildViewById(rootView, 2131364267);
               if (actionButton != null) {
                  id = 2131364268;
                  TextView stateText = (TextView)ViewBindings.findChildViewById(rootView, 2131364268);
                  if (stateText != null) {
                     return new InputPairItemBinding((ConstraintLayout)rootView, firstInput, secondInput);
                  }
               }
            }
         }
      }

      // Example: with both inputs and the link text present but no action button, id is 2131364267
      // and its resource name appears in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
