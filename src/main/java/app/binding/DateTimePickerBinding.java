/*
 * Binds a layout rooted at a BLConstraintLayout that holds a date-time picker, a toolbar and a
 * title text view. bind resolves all three by ID in order and keeps each one, so the binding's
 * fields match the required children exactly. inflate creates the tree without a parent and
 * delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.loper7.date_time_picker.DateTimePicker;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final DateTimePicker picker;

  @NonNull
  public final BLTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes picker, toolbar and title in that order, which is the order bind uses.
   */
  public DateTimePickerBinding(@NonNull BLConstraintLayout rootView,
      @NonNull DateTimePicker picker, @NonNull MaterialToolbar toolbar, @NonNull BLTextView title) {
    this.rootView = rootView;
    this.picker = picker;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558793, null, false));
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing ID is reported.
    int id;
    // break leaves id set to the failing lookup, so the thrown message names that view; reaching
    // the return means all three views were found.
    missingId: {
      id = 2131363410;
      DateTimePicker picker = (DateTimePicker) ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364010;
      BLTextView title = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a BLConstraintLayout fails this cast.
      return new DateTimePickerBinding((BLConstraintLayout) rootView, picker, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
