/*
 * Binds a loading layout. bind requires an icon image, a progress bar and a status text, in that
 * order, and builds the binding from them. It then looks up an optional title text that stays null
 * when absent. inflate feeds bind a freshly inflated, unattached root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {

  /**
   * Optional: set by bind after construction and null if the layout lacks R.id.title_text, unlike
   * the final fields below.
   */
  public android.widget.TextView titleText;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  public LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ProgressBar progressBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558988, null, false));
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The throw after this block is reached only through a break, so id always names the lookup
    // that returned null; a missing progress bar reports its own ID, not the icon's.
    missingId: {
      id = 2131362776;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363444;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364338;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      LoadingBinding binding = new LoadingBinding((ConstraintLayout) rootView, iconImage, progressBar, statusText);
      // No null check here, so a missing title leaves the field null instead of throwing.
      binding.titleText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.title_text);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
