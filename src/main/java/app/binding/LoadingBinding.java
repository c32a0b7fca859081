package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import b0.a_2;
import b0.b_2;

/**
 * Holds the icon, progress bar and status text of a loading layout.
 */
public final class LoadingBinding implements a_2 {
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
    // With a null parent and no attach, the caller places getRoot() itself.
    return bind(inflater.inflate(2131558988, null, false));
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Stops at the first view not found; later lookups are then skipped.
    missingId: {
      id = 2131362776;
      ImageView iconImage = (ImageView) b_2.a(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363444;
      ProgressBar progressBar = (ProgressBar) b_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364338;
      TextView statusText = (TextView) b_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LoadingBinding((ConstraintLayout) rootView, iconImage, progressBar, statusText);
    }
    // The message carries the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
