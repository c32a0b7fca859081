/*
 * Binds a layout whose root is a BLConstraintLayout to its LiveFadingRecyclerView and
 * MaterialToolbar children. inflate creates the tree unattached and defers to bind. bind returns a
 * binding only when both lookups succeed; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.ui.view.LiveFadingRecyclerView;

public final class FadingListBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final LiveFadingRecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public FadingListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LiveFadingRecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558764, null, false));
  }

  @NonNull
  public static FadingListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. Control
    // then falls through to the error, with id left at the ID that failed.
    missingId: {
      id = 2131363544;
      LiveFadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a BLConstraintLayout.
      return new FadingListBinding((BLConstraintLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
