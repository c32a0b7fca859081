/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout. inflate
 * builds a detached tree from a layout resource and passes it to bind. bind looks up each required
 * child by id in a fixed order, then either builds the holder or throws naming the first id it
 * could not find. All fields are final and set once by the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.activity.ui.view.CheckInListView;
import tv.velnelin.live.activity.ui.view.CheckInProgressView;

public final class CheckInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView submitButton;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final CheckInListView checkInList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckInProgressView progressView;

  public CheckInBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView submitButton,
      @NonNull SwitchCompat toggle, @NonNull CheckInListView checkInList,
      @NonNull ImageView imageView, @NonNull CheckInProgressView progressView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.toggle = toggle;
    this.checkInList = checkInList;
    this.imageView = imageView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the new tree unattached, so the root's layout_
    // attributes are not resolved against any parent and the caller must add getRoot() to a
    // container itself.
    return bind(inflater.inflate(2131558449, null, false));
  }

  @NonNull
  public static CheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block and skips the return, leaving id at the value just
    // tried. Example: if 2131362022 is found but the lookup for 2131362009 returns null, id is
    // still 2131362009 after the break and the message below names that resource.
    missingId: {
      id = 2131362022;
      BLTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362009;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = 2131362097;
      CheckInListView checkInList = ViewBindings.findChildViewById(rootView, id);
      if (checkInList == null) {
        break missingId;
      }

      id = 2131362243;
      // A missing title view fails the whole bind, just like the views kept in fields.
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363442;
      CheckInProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = 2131363993;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131364014;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException, not the missing-view error.
      return new CheckInBinding((ConstraintLayout) rootView, submitButton, toggle, checkInList,
          imageView, progressView);
    }
    // getResourceName turns the integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
