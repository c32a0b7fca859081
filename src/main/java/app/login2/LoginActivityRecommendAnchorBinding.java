/*
 * Holds the three required children of one inflated layout plus its root. inflate inflates and
 * then calls bind; bind checks each id in turn before calling the private constructor, so a built
 * instance has every field found.
 */
package app.login2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.login_activity_recommend_anchor (RecommendAnchorActivity): the grid of suggested hosts, the follow-and-continue button and skip.
 */
public final class LoginActivityRecommendAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView skipButton;

  /**
   * Called only from bind, once all three views were found.
   */
  private LoginActivityRecommendAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView nextButton, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the returned view the layout's own root; attaching follows only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_recommend_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRecommendAnchorBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it holds the one that failed, e.g.
    // R.id.next_button when the list was found but the button was not.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the layout's top-level view
      // to be a ConstraintLayout.
      return new LoginActivityRecommendAnchorBinding((ConstraintLayout) rootView, recyclerView, nextButton, skipButton);
    }
    // The message carries the resource name of the failing id, pointing straight at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
