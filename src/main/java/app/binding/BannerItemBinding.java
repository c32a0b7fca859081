/*
 * Wraps an inflated banner item layout. inflate builds the tree with no parent, then bind checks
 * that the image, remove button and status text children exist and wraps the root. Only the root
 * ConstraintLayout is stored, so callers reach children through getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class BannerItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public BannerItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BannerItemBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_* attributes are not applied to
    // any parent and nothing is attached, so the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(2131558842, null, false));
  }

  public static BannerItemBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the message names
    // that view; the root cast only runs after every lookup succeeds.
    missingId: {
      id = 2131362948;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364023;
      BLTextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = 2131364463;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new BannerItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
