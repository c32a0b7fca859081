/*
 * Binds a ConstraintLayout panel with a BLConstraintLayout header, an image and four text views.
 * bind runs nine required lookups in a fixed order and throws with the resource name of the first
 * one missing. It passes seven references, root included, to the constructor. goDetail, line1 and
 * line2 must exist but are not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class InfoPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout headerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  public InfoPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout headerLayout, @NonNull ImageView image, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller decides where getRoot() is attached.
    return bind(inflater.inflate(2131558823, null, false));
  }

  @NonNull
  public static InfoPanelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362229;
      BLConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362851;
      // goDetail, line1 and line2 are checked only so that bind fails without them; they do not
      // reach the binding.
      ImageView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = 2131362856;
      // This view, not goDetail found just before it, is what the image field holds.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362956;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131362972;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = 2131363888;
      // text1 to text4 are filled in lookup order, so their field numbers follow ids 2131363888,
      // 2131364358, 2131364360 and 2131364536.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131364358;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131364360;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131364536;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The cast comes after all nine lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child is found.
      return new InfoPanelBinding((ConstraintLayout) rootView, headerLayout, imageView, text1,
          text2, text3, text4);
    }
    // id is the last value assigned before the break, e.g. 2131364358 when text2 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
