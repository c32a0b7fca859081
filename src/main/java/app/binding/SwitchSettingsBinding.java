/*
 * Binds a ConstraintLayout root to four required SwitchCompat children and checks that a
 * MaterialToolbar and a TextView exist without keeping them. inflate creates the tree with no
 * parent and passes it to bind, which looks the ids up in ascending order, breaks out at the first
 * null and throws a NullPointerException carrying that id's resource name. Only a complete set
 * reaches the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields are declared as first, fourth, second, third, which is also the lookup and argument
   * order. Because all four are SwitchCompat, swapped arguments would still compile, so positions
   * must be matched by name.
   */
  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat fourthSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final SwitchCompat thirdSwitch;

  public SwitchSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat firstSwitch, @NonNull SwitchCompat fourthSwitch,
      @NonNull SwitchCompat secondSwitch, @NonNull SwitchCompat thirdSwitch) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.fourthSwitch = fourthSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558735, null, false));
  }

  @NonNull
  public static SwitchSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131363686;
      SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = 2131363687;
      SwitchCompat fourthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      id = 2131363694;
      SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = 2131363695;
      SwitchCompat thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = 2131363760;
      // LiveSettingsBinding keeps a toolbar under this same id value; here it must exist but is
      // not stored.
      if ((MaterialToolbar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364463;
      // Checked after the switches, so a layout missing both a switch and this TextView reports
      // the switch.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed.
      return new SwitchSettingsBinding((ConstraintLayout) rootView, firstSwitch, fourthSwitch,
          secondSwitch, thirdSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
