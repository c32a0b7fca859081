/*
 * Gives typed access to the game list screen's root ConstraintLayout and its three required child
 * views, so callers skip repeated findViewById lookups. A caller either inflates the layout
 * through one of the inflate overloads or wraps an already inflated tree with bind, and both paths
 * end in bind. bind looks up each child by id in a fixed order and stops at the first one missing.
 * An instance only stores what bind found; its fields are final and never reassigned.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_activity_game_list (GameListActivity): toolbar with the RTP button, and the container of the game list fragment.
 */
public final class HomeActivityGameListBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached only through that accessor, while the
   * children are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView rtpButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  private HomeActivityGameListBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView rtpButton, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rtpButton = rtpButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the XML root's layout_ attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent still supplies layout params
    // but the inflater does not attach the view. The view is then added by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_activity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityGameListBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each step sets id before searching, and a miss breaks out of this block with id still naming
    // that view. The exception below therefore reports the first missing one, and a full match
    // returns from inside the block.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rtp_button;
      TextView rtpButton = ViewBindings.findChildViewById(rootView, id);
      if (rtpButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeActivityGameListBinding((ConstraintLayout) rootView, toolbar, rtpButton, fragmentContainer);
    }
    // getResourceName turns the int id into text of the form package:id/name, for example ending
    // in id/rtp_button when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
