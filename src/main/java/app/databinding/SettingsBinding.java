/*
 * Binds a settings layout with three SwitchCompat toggles. bind first confirms that three
 * ConstraintLayout containers exist, without keeping them, and then finds the three switches.
 * inflate supplies a detached layout. Any missing view aborts with a NullPointerException naming
 * its ID, and callers reach the switches and the root through public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final SwitchCompat firstSwitch;
   public final SwitchCompat secondSwitch;
   public final SwitchCompat thirdSwitch;

   public SettingsBinding(ConstraintLayout rootView, SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch) {
      this.rootView = rootView;
      this.firstSwitch = firstSwitch;
      this.secondSwitch = secondSwitch;
      this.thirdSwitch = thirdSwitch;
   }

   public static SettingsBinding bind(View view) {
      // the item layouts are required in the layout, but not exposed as fields
      int id = 2131362231;
      if((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
         id = 2131362258;
         if((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
            id = 2131362267;
            if((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
               id = 2131363689;
               // Switch lookups begin only after all three containers are found; for example, a
               // missing second container reports its ID even if every switch exists.
               SwitchCompat firstSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, id);
               if(firstSwitch != null) {
                  id = 2131363691;
                  SwitchCompat secondSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, id);
                  if(secondSwitch != null) {
                     id = 2131363693;
                     SwitchCompat thirdSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, id);
                     if(thirdSwitch != null) {
                        // The cast is unchecked, so the passed view must itself be the
                        // ConstraintLayout root.
                        return new SettingsBinding((ConstraintLayout)view, firstSwitch, secondSwitch, thirdSwitch);
                     }
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   public static SettingsBinding inflate(LayoutInflater inflater) {
      // A null parent with attachToRoot false leaves the root detached until the caller adds it.
      return bind(inflater.inflate(2131558504, null, false));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
