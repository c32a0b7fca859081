/*
 * Binds the views of a search screen: a toolbar and header with title, subtitle and action text, a
 * search field with a clear button, a result count, an empty-state label, a divider and a
 * RecyclerView for results. inflate creates the tree without a parent and delegates to bind. bind
 * resolves twelve required children in a fixed order and returns them in one instance whose fields
 * are all final. If a child is absent, it throws naming the first missing id. Both the root and
 * the container around the search field are BLConstraintLayouts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout root;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final BLTextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText vSearch;

  @NonNull
  public final BLConstraintLayout vSearchContent;

  /**
   * Four parameters share the TextView type (count, empty, tvAction, tvTitle) and divider accepts
   * any View. The positional call in bind must therefore keep this exact order; a swap compiles
   * and shows text in the wrong place.
   */
  public ActivitySearchBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull BLConstraintLayout vSearchContent,
      @NonNull EditText vSearch, @NonNull ImageView clear, @NonNull RecyclerView list,
      @NonNull MaterialToolbar toolbar, @NonNull TextView count, @NonNull TextView empty,
      @NonNull TextView tvAction, @NonNull BLTextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View divider) {
    this.root = rootView;
    this.clear = clear;
    this.count = count;
    this.divider = divider;
    this.empty = empty;
    this.header = header;
    this.list = list;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vSearch = vSearch;
    this.vSearchContent = vSearchContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns the root detached, so its layout_ attributes take effect
    // only once a caller places it in a container.
    return bind(inflater.inflate(2131558731, null, false));
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so on a failed lookup the break leaves id pointing at
    // the missing view and every later lookup is skipped.
    int id;
    missingId: {
      id = 2131362243;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362245;
      BLConstraintLayout vSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (vSearchContent == null) {
        break missingId;
      }

      id = 2131362416;
      EditText vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = 2131362874;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // list is only located here; this class sets no adapter or layout manager on it.
      id = 2131363491;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363951;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = 2131363982;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = 2131364184;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = 2131364305;
      BLTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = 2131364333;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131364628;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast expects a BLConstraintLayout root; another root type throws ClassCastException
      // here after all twelve children were found.
      return new ActivitySearchBinding((BLConstraintLayout) rootView, header, vSearchContent,
          vSearch, clear, list, toolbar, count, empty, tvAction, tvSubtitle, tvTitle, divider);
    }
    // Runs only on the failure path. getResourceName turns the numeric id into its
    // package:type/name form, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
