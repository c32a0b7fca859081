/*
 * Wraps a card layout whose root is a BLConstraintLayout and keeps references to two frames, an
 * image and a title. inflate builds the tree with no parent and passes the root to bind. bind
 * checks the required children in a fixed order and throws with the resource name of the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class ItemCardBinding2 implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor only stores references. frameTop and frameBottom share a type, so swapping
   * them compiles silently. The call in bind must keep this parameter order.
   */
  public ItemCardBinding2(@NonNull BLConstraintLayout rootView, @NonNull FrameLayout frameTop,
      @NonNull FrameLayout frameBottom, @NonNull ImageView imageView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved. The caller must attach
    // the returned root.
    return bind(inflater.inflate(2131558736, null, false));
  }

  @NonNull
  public static ItemCardBinding2 bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block only falls through on a break, and id then holds the id of the failed lookup. For
    // example, if frameTop is found but the next lookup fails, the message names that second id
    // and not frameTop.
    missingId: {
      id = 2131362085;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = 2131362158;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = 2131362505;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = 2131362770;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364463;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast after all lookups succeed. A root of another class throws
      // ClassCastException here.
      return new ItemCardBinding2((BLConstraintLayout) rootView, frameTop, frameBottom, imageView,
          titleText);
    }
    // getResourceName gives the package:type/entry name for the message. It throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
