/*
 * Binds a ConstraintLayout root and its one FrameLayout child, container. Both inflate paths end
 * in bind, which throws NullPointerException naming that id when the child is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.im_activity_official_message_list. Official notice conversation list page.
 */
public final class ImActivityOfficialMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ImActivityOfficialMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityOfficialMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityOfficialMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind gets the layout root. addView runs only on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.im_activity_official_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityOfficialMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // Only children of rootView are searched. A view with this id that is not a FrameLayout
      // throws ClassCastException at this assignment.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ImActivityOfficialMessageListBinding((ConstraintLayout) rootView, container);
    }
    // The only way here is the break above, so id is always R.id.container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
