/*
 * Binds a card layout and keeps just one child, a BLTextView action button, alongside the root.
 * inflate creates the detached tree and hands it to bind. bind walks seven child IDs in order,
 * from the inner BLConstraintLayout through the image and three text views to the button. It
 * returns a binding only when every one exists. The six views before the button are presence
 * checks and are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   /**
    * The only child field; it is the last view bind looks up, so it is set only when every earlier
    * check passed.
    */
   public final BLTextView actionButton;

   public ItemCardBinding(ConstraintLayout rootView, BLTextView actionButton) {
      this.rootView = rootView;
      this.actionButton = actionButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Detached inflation: null parent, attachToRoot false.
    */
   public static ItemCardBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559095, null, false));
   }

   /**
    * Seven nested null checks; the first null stops the walk with id left at that view's ID. A
    * view of the wrong class throws ClassCastException at its cast instead.
    */
   public static ItemCardBinding bind(View rootView) {
      int id = 2131362243;
      // Cast to the library's BLConstraintLayout, so this child must be that class, not a plain
      // ConstraintLayout.
      BLConstraintLayout cardInner = (BLConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362243);
      if (cardInner != null) {
         id = 2131362712;
         ImageView mediaImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131362712);
         if (mediaImage != null) {
            id = 2131364160;
            TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 2131364160);
            if (titleText != null) {
               id = 2131364161;
               TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, 2131364161);
               if (subtitleText != null) {
                  id = 2131364162;
                  TextView stateText = (TextView)ViewBindings.findChildViewById(rootView, 2131364162);
                  if (stateText != null) {
                     id = 2131364271;
                     TextView linkText = (TextView)ViewBindings.findChildViewById(rootView, 2131364271);
                     if (linkText != null) {
                        id = 2131363846;
                        BLTextView actionButton = (BLTextView)ViewBindings.findChildViewById(rootView, 2131363846);
                        if (actionButton != null) {
                           // The root must itself be a ConstraintLayout, or this cast throws even
                           // though all children were found.
                           return new ItemCardBinding((ConstraintLayout)rootView, actionButton);
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if the image and the title are present but the lookup of 2131364161 returns null,
      // id is 2131364161 and the message names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
