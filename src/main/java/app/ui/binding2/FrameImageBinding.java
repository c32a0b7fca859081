/*
 * Exposes the image and caption of a layout with a ConstraintLayout root. inflate produces a
 * detached tree, and bind returns the holder or throws naming the first missing child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;

public final class FrameImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView caption;

  public FrameImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.image = image;
    this.caption = caption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent; attaching the root is up to the caller.
    return bind(inflater.inflate(2131558458, null, false));
  }

  @NonNull
  public static FrameImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The corner frame is checked first, so when it is missing the error names it even if the
      // image and caption are missing too.
      id = 2131362521;
      BLFrameLayout frameCorner = ViewBindings.findChildViewById(rootView, id);
      if (frameCorner == null) {
        break missingId;
      }

      id = 2131362936;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131364260;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The view found as tvCaption becomes the caption field; the cast needs a ConstraintLayout
      // root.
      return new FrameImageBinding((ConstraintLayout) rootView, image, tvCaption);
    }
    // id holds the failed id here; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
