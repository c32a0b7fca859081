/*
 * Binds a search bar layout rooted in a ConstraintLayout: an EditText for input, a back image, a
 * MaterialToolbar and two text views. bind checks eight child ids in order and returns a binding
 * only if all of them are present. Otherwise the first missing id is reported by resource name in
 * a NullPointerException. The instance only holds the views it found, and reading input or
 * attaching listeners is left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view under its id must be an EditText or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText etQuery;

  @NonNull
  public final ImageView ivSearchBack;

  /**
   * Shares its id value with the toolbar fields of ContentPagerBinding and HomeScreenBinding and
   * with mtTab in ListScreenBinding.
   */
  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final TextView tvActionStart;

  @NonNull
  public final TextView tvActionStop;

  /**
   * tvActionStart and tvActionStop are both TextView and are matched only by position in this
   * call.
   */
  public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etQuery,
      @NonNull ImageView ivSearchBack, @NonNull MaterialToolbar mtToolbar,
      @NonNull TextView tvActionStart, @NonNull TextView tvActionStop) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ivSearchBack = ivSearchBack;
    this.mtToolbar = mtToolbar;
    this.tvActionStart = tvActionStart;
    this.tvActionStop = tvActionStop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and the caller must add getRoot() to a parent.
    return bind(inflater.inflate(2131559052, null, false));
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      id = 2131362453;
      // The first lookup. If both the etQuery id and the tvActionStop id are absent, the etQuery
      // id is the one reported.
      EditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = 2131363724;
      ConstraintLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = 2131363750;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = 2131364398;
      TextView tvActionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvActionStart == null) {
        break missingId;
      }

      id = 2131364421;
      TextView tvActionStop = ViewBindings.findChildViewById(rootView, id);
      if (tvActionStop == null) {
        break missingId;
      }

      id = 2131364467;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root of another class fails here
      // with ClassCastException.
      return new SearchBarBinding((ConstraintLayout) rootView, etQuery, ivSearchBack,
          mtToolbar, tvActionStart, tvActionStop);
    }
    // getResourceName turns the id of the failed lookup into the name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
