/*
 * Binds a card whose root is a BLConstraintLayout and exposes an icon and three text views. bind
 * checks eight ids in order before casting the root and constructing the binding, so a binding
 * exists only when every looked-up child is present. inflate supplies an unattached tree for the
 * same path.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoCardBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDouYin;

  @NonNull
  public final TextView value;

  /**
   * Arguments are positional: icon, then tvDesc, tvDouYin and value. Swapping two TextView
   * arguments still compiles but binds the wrong views.
   */
  public InfoCardBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvDesc, @NonNull TextView tvDouYin, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.tvDouYin = tvDouYin;
    this.value = value;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131362037;
      // As the first lookup, a root that is not a ViewGroup makes this return null, so the error
      // names 2131362037 even though the layout may contain that view.
      BLTextView blLayout = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (blLayout == null) {
        break missingId;
      }

      id = 2131362856;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364121;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131364122;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = 2131364327;
      TextView tvDouYinLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDouYinLabel == null) {
        break missingId;
      }

      id = 2131364328;
      TextView tvDouYin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDouYin == null) {
        break missingId;
      }

      id = 2131364395;
      TextView valueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = 2131364396;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups. If rootView is not a BLConstraintLayout,
      // ClassCastException is thrown only once every child was found.
      return new InfoCardBinding((BLConstraintLayout) rootView, icon, tvDesc, tvDouYin, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per call; fixing it may reveal the next missing id on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached tree goes straight to bind, so inflate fails in the same way as bind on a
    // layout missing any checked id.
    View root = inflater.inflate(2131558629, null, false);
    return bind(root);
  }
}
