/*
 * Binds a BLConstraintLayout root to its four required children: two BLTextViews, a RadioButton
 * and a TextView. inflate builds the tree with no parent and hands it to bind, which checks the
 * ids in ascending order and throws a NullPointerException naming the first one missing. Otherwise
 * it casts the root and returns a binding with all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btnLoad;

  @NonNull
  public final BLTextView btnPhoto;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView tvName;

  public OptionItemBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView btnLoad,
      @NonNull BLTextView btnPhoto, @NonNull RadioButton radio, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnLoad = btnLoad;
    this.btnPhoto = btnPhoto;
    this.radio = radio;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent; the caller decides where it goes.
    return bind(inflater.inflate(2131558789, null, false));
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362019;
      BLTextView btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = 2131362023;
      BLTextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = 2131363476;
      // No RadioGroup is bound here, so this class does not tie the RadioButton to any group.
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = 2131364463;
      // SwitchSettingsBinding requires the same id value for an unstored TextView; ids are
      // app-wide, so one id name may appear in several layouts.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type fails only once all children
      // are found.
      return new OptionItemBinding((BLConstraintLayout) rootView, btnLoad, btnPhoto, radio, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
