/*
 * Gives typed access to the search screen's root ConstraintLayout and four required children: an
 * icon, the text input, a text view and the frame that hosts a fragment. Either inflate overload
 * passes the new tree to bind. bind resolves the four ids in order and builds the instance only
 * when all are found. The first absent id ends the lookup with a NullPointerException naming it.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_activity_search (SearchActivity): back icon, the search box, the search action, and the frame holding the waiting or result fragment.
 */
public final class HomeActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as EditText, so text input and listeners attach here directly.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleText;

  /**
   * An empty FrameLayout slot; the binding holds only the container, and whatever fragment fills
   * it is placed there by the caller.
   */
  @NonNull
  public final FrameLayout searchFrame;

  private HomeActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull EditText editText, @NonNull TextView titleText, @NonNull FrameLayout searchFrame) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.editText = editText;
    this.titleText = titleText;
    this.searchFrame = searchFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, and it requires
    // parent to be non-null when true.
    View root = inflater.inflate(R.layout.home_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySearchBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // R.id.title_text is one id value shared by every layout that declares it. The search here
      // covers only this root's children, so a title_text view elsewhere is never matched.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.search_frame;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeActivitySearchBinding((ConstraintLayout) rootView, iconImage, editText, titleText, searchFrame);
    }
    // Turns the id into its package:id/name text, for example ending in id/search_frame, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
