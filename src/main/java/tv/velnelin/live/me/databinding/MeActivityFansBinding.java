/*
 * Binds one toolbar inside a ConstraintLayout root. inflate creates the view tree and hands its
 * root to bind, which checks that the toolbar exists before building the binding and throws
 * otherwise.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_fans. Hosts the fans fragment under a toolbar.
 */
public final class MeActivityFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private MeActivityFansBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching, when asked, happens in
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.me_activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityFansBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labelled block routes a null toolbar to the shared throw,
    // which then names R.id.toolbar.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MeActivityFansBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
