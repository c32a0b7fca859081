/*
 * Binds a record list layout: a BLConstraintLayout root holding a PageRefreshLayout and a
 * RecyclerView. bind looks up the refresh layout first, then the list, and throws naming whichever
 * is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout vRefresh;

  /**
   * The constructor takes vRefresh before list, the reverse of the field order. Their declared
   * types differ, so a swapped call does not compile.
   */
  public FragmentRecordBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PageRefreshLayout vRefresh, @NonNull RecyclerView list) {
    this.root = rootView;
    this.list = list;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root stays detached until a caller adds it.
    return bind(inflater.inflate(2131558786, null, false));
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363505;
      PageRefreshLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      id = 2131363563;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast expects the root to be a BLConstraintLayout; otherwise ClassCastException is
      // thrown once both children were found.
      return new FragmentRecordBinding((BLConstraintLayout) rootView, vRefresh, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
