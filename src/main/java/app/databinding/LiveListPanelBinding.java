/*
 * Wraps an inflated layout whose root is a BLConstraintLayout, exposing a RecyclerView and a
 * BLTextView. bind requires both children by id, list first and then button, and otherwise throws
 * with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class LiveListPanelBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView button;

  @NonNull
  public final RecyclerView list;

  /**
   * Takes list before button, though the fields declare button first; keep bind's arguments in
   * this order.
   */
  public LiveListPanelBinding(@NonNull BLConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull BLTextView button) {
    this.rootView = rootView;
    this.button = button;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached to any parent.
    return bind(inflater.inflate(2131558551, null, false));
  }

  @NonNull
  public static LiveListPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131363491;
      // findChildViewById searches below rootView, so this id must sit on a descendant rather than
      // on the root itself.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131364134;
      BLTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must itself be a BLConstraintLayout, or this cast throws ClassCastException.
      return new LiveListPanelBinding((BLConstraintLayout) rootView, list, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
