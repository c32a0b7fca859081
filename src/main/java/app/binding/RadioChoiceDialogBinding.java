/*
 * Binds a BLConstraintLayout root for a layout with a MaterialButton, a nested BLConstraintLayout,
 * ImageViews, a RadioGridLayout, five RadioButtons and TextViews. inflate builds the tree detached
 * and calls bind. bind requires fourteen children, found by fixed IDs in ascending order, and
 * stores ten of them plus the root. It throws NullPointerException naming the first ID it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.base.ui.widget.RadioGridLayout;

public final class RadioChoiceDialogBinding implements ViewBinding {
  public final BLConstraintLayout rootView;

  public final MaterialButton confirmButton;

  public final BLConstraintLayout panel;

  public final ImageView icon;

  public final RadioGridLayout radioGrid;

  public final RadioButton option1;

  public final RadioButton option2;

  public final RadioButton option3;

  public final RadioButton option4;

  public final RadioButton option5;

  public final TextView titleText;

  public RadioChoiceDialogBinding(BLConstraintLayout rootView,
      MaterialButton confirmButton, BLConstraintLayout panel,
      ImageView icon, RadioGridLayout radioGrid, RadioButton option1,
      RadioButton option2, RadioButton option3, RadioButton option4,
      RadioButton option5, TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.panel = panel;
    this.icon = icon;
    this.radioGrid = radioGrid;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RadioChoiceDialogBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and must be added to a hierarchy by
    // the caller.
    return bind(inflater.inflate(2131558740, null, false));
  }

  public static RadioChoiceDialogBinding bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // Every lookup breaks out on failure with id holding that lookup's ID. For example, if
    // radioGrid is missing, id is 2131363457 when the throw builds its message.
    missingId: {
      id = 2131362023;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362144;
      BLConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = 2131362883;
      // This child is checked as an ImageView but not passed to the constructor. A missing view at
      // this ID still makes bind throw.
      ImageView startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = 2131362909;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363128;
      // This child is also required but not stored. Any view at this ID that is not a LinearLayout
      // throws ClassCastException on assignment.
      LinearLayout radioContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioContainer == null) {
        break missingId;
      }

      id = 2131363457;
      RadioGridLayout radioGrid = ViewBindings.findChildViewById(rootView, id);
      if (radioGrid == null) {
        break missingId;
      }

      id = 2131363459;
      // The five RadioButtons are resolved one by one, so a layout that lacks any of them fails
      // here. The binding then exposes them directly as option1 to option5.
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = 2131363460;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = 2131363462;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = 2131363463;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = 2131363466;
      RadioButton option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = 2131364297;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364432;
      // The last two TextView lookups must succeed like the others, but neither becomes a field of
      // the binding.
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = 2131364463;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass. startBarrier, radioContainer, tvLeft and
      // tvRight are verified but not handed to the constructor.
      return new RadioChoiceDialogBinding((BLConstraintLayout) rootView, confirmButton, panel, icon,
          radioGrid, option1, option2, option3, option4, option5, titleText);
    }
    // Builds the error text from the resource name of the failing ID. getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
