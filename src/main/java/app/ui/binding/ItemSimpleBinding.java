/*
 * Binds a list-item layout and exposes only its BLTextView label with the root. inflate builds the
 * detached tree and passes it to bind. bind checks five children in a fixed order: image, label,
 * then three text views. Only the label is stored, and a missing child produces a
 * NullPointerException naming the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSimpleBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   /**
    * Set from the second lookup; the three text views checked after it must also exist before this
    * field is populated.
    */
   public final BLTextView labelView;

   public ItemSimpleBinding(ConstraintLayout rootView, BLTextView labelView) {
      this.rootView = rootView;
      this.labelView = labelView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflated without a parent, so the caller attaches getRoot().
    */
   public static ItemSimpleBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559096, null, false));
   }

   /**
    * id tracks the lookup in progress so a failure reports the view that was absent rather than
    * the last one found.
    */
   public static ItemSimpleBinding bind(View rootView) {
      int id = 2131362712;
      // Required to exist but not kept; its ID is also looked up in ItemCardBinding, each against
      // its own root.
      ImageView mediaImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131362712);
      if (mediaImage != null) {
         id = 2131364273;
         BLTextView labelView = (BLTextView)ViewBindings.findChildViewById(rootView, 2131364273);
         if (labelView != null) {
            id = 2131364310;
            TextView stateText = (TextView)ViewBindings.findChildViewById(rootView, 2131364310);
            if (stateText != null) {
               id = 2131364461;
               TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 2131364461);
               if (titleText != null) {
                  id = 2131364488;
                  TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, 2131364488);
                  if (subtitleText != null) {
                     return new ItemSimpleBinding((ConstraintLayout)rootView, labelView);
                  }
               }
            }
         }
      }

      // Example: with image and label present but no view for 2131364310, id is 2131364310 and
      // that name is thrown.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
