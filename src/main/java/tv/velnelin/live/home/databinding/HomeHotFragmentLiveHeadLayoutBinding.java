/*
 * Binds a FrameLayout whose single required child is a Banner. Code can then reach the banner
 * through one final field instead of searching the tree. inflate creates the layout and bind
 * checks that the banner id exists below the root.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.youth.banner.Banner;
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_hot_fragment_live_head_layout, the banner row inside the room grid.
 */
public final class HomeHotFragmentLiveHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  private HomeHotFragmentLiveHeadLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotFragmentLiveHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height are not turned into layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotFragmentLiveHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hot_fragment_live_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotFragmentLiveHeadLayoutBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // With a single required view, a null result here is the only path to the exception.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // getRoot returns this FrameLayout, not the banner. Callers add the root to a container,
      // since the banner is already its child.
      return new HomeHotFragmentLiveHeadLayoutBinding((FrameLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
