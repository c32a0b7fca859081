/*
 * Wraps an inflated layout with a ConstraintLayout root, a RecyclerView and four text views. bind
 * checks seven ids in order and builds the holder only if all are found; otherwise it throws,
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRecordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final RecyclerView list;

  /**
   * Arguments are list, then textA to textD; the four TextView parameters share a type, so a
   * swapped order still compiles.
   */
  public LiveRecordListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView textA, @NonNull TextView textB, @NonNull TextView textC,
      @NonNull TextView textD) {
    this.rootView = rootView;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must add to a parent.
    return bind(inflater.inflate(2131558541, null, false));
  }

  @NonNull
  public static LiveRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131363482;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Lookup order decides the report: if both the textA id and the textD id are missing, the
      // textA one is reported because it is checked earlier.
      id = 2131364198;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131364199;
      TextView textALabel = ViewBindings.findChildViewById(rootView, id);
      if (textALabel == null) {
        break missingId;
      }

      id = 2131364237;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131364335;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131364336;
      TextView textCLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCLabel == null) {
        break missingId;
      }

      id = 2131364463;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else it throws ClassCastException.
      return new LiveRecordListBinding((ConstraintLayout) rootView, list, textA, textB, textC,
          textD);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
