/*
 * Exposes the Banner inside a layout whose root is a BannerNestedScrollableHost. bind locates the
 * Banner below the root and casts the root. inflate creates a fresh, unattached tree and hands it
 * to bind, so either path yields a binding with both fields set.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.youth.banner.Banner;

import tv.velnelin.live.base.ui.widget.BannerNestedScrollableHost;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerNestedScrollableHost rootView;

  public BannerBinding(@NonNull BannerNestedScrollableHost rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131361945;
      // findChildViewById searches only the views under the root's children, not the root itself,
      // and returns null when the root is not a ViewGroup, which also ends in the missing-view
      // error.
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // A root that is not a BannerNestedScrollableHost fails here with ClassCastException, after
      // the Banner lookup has succeeded.
      return new BannerBinding((BannerNestedScrollableHost) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(2131558626, null, false);
    return bind(root);
  }
}
