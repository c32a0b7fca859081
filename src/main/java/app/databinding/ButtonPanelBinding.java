/*
 * Gives typed access to two buttons and two text labels inside one layout whose root is a
 * FrameLayout. inflate builds the layout with no parent and passes it to bind. bind finds each
 * required child by ID in a fixed order and returns a new binding only when all four exist;
 * otherwise it throws. Callers then read the public fields and attach getRoot to their own view
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class ButtonPanelBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final BLTextView primaryButton;
   public final BLTextView secondaryButton;
   public final TextView primaryText;
   public final TextView secondaryText;

   public ButtonPanelBinding(FrameLayout rootView, BLTextView primaryButton, BLTextView secondaryButton, TextView primaryText, TextView secondaryText) {
      this.rootView = rootView;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   public static ButtonPanelBinding bind(View view) {
      // id is overwritten before every lookup and left alone when a lookup returns null, so the
      // error message names the view that was just searched for.
      int id = 2131362019;
      BLTextView primaryButton = (BLTextView)ViewBindings.findChildViewById(view, id);
      if(primaryButton != null) {
         id = 2131362023;
         BLTextView secondaryButton = (BLTextView)ViewBindings.findChildViewById(view, id);
         if(secondaryButton != null) {
            id = 2131364023;
            TextView primaryText = (TextView)ViewBindings.findChildViewById(view, id);
            if(primaryText != null) {
               id = 2131364463;
               TextView secondaryText = (TextView)ViewBindings.findChildViewById(view, id);
               if(secondaryText != null) {
                  return new ButtonPanelBinding((FrameLayout)view, primaryButton, secondaryButton, primaryText, secondaryText);
               }
            }
         }
      }

      // Reached only after a lookup returns null; the nesting means every later lookup is skipped,
      // so only the first missing view is reported.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   public static ButtonPanelBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131558495, null, false));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
