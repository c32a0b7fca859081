/*
 * Wraps a layout whose root is itself a StateLayout with a RecyclerView inside. bind finds the
 * RecyclerView and returns a holder in which rootView and stateLayout are the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;

public final class StateListBinding implements ViewBinding {
  @NonNull
  public final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final StateLayout stateLayout;

  public StateListBinding(@NonNull StateLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree comes back detached.
    return bind(inflater.inflate(2131558454, null, false));
  }

  @NonNull
  public static StateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the sole lookup; when it fails, the message names 2131363501.
      id = 2131363501;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the StateLayout; a root of another type
      // throws ClassCastException here.
      StateLayout stateLayout = (StateLayout) rootView;

      return new StateListBinding((StateLayout) rootView, recyclerView, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
