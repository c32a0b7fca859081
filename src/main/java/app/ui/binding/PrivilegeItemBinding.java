/*
 * Binds one privilege entry. bind takes an already inflated root and resolves its level text, icon
 * and title by id, in that order, stopping at the first miss. There is no parent overload of
 * inflate. The constructor is public, so a caller may also build the binding from views it already
 * holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.R;

/**
 * Binding for R.layout.privilege_item: levelText, iconImage, titleText under a LinearLayout.
 */
public final class PrivilegeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public PrivilegeItemBinding(@NonNull LinearLayout root, @NonNull TextView levelText,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.root = root;
    this.levelText = levelText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root LinearLayout's layout_ attributes yield no
    // LayoutParams; the caller that adds it must set them.
    return bind(inflater.inflate(R.layout.privilege_item, null, false));
  }

  @NonNull
  public static PrivilegeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new PrivilegeItemBinding((LinearLayout) rootView, levelText, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
