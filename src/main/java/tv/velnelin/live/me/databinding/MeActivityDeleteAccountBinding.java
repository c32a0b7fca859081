/*
 * Binds a layout whose four required children are an ImageView, a MaterialToolbar, a TextView and
 * a BLTextView, stored in the single-letter fields in that order. Both inflate overloads route to
 * bind, which searches the IDs named after those fields and stops at the first absent one,
 * throwing with its resource name. Otherwise bind casts the root and calls the private
 * constructor.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_delete_account. Delete-account notice: b is the agree check, c the toolbar, d the cancel text and e the delete button.
 */
public final class MeActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final MaterialToolbar c;

  @NonNull
  public final TextView d;

  @NonNull
  public final BLTextView e;

  private MeActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView b, @NonNull MaterialToolbar c, @NonNull TextView d, @NonNull BLTextView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, not parent. The
    // explicit addView then does the attaching, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.me_activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks b, c, d, e in that order. With c and e both missing, the message names R.id.c's
   * resource and e is never looked up.
   */
  @NonNull
  public static MeActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      MaterialToolbar c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      BLTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      return new MeActivityDeleteAccountBinding((ConstraintLayout) rootView, b, c, d, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
