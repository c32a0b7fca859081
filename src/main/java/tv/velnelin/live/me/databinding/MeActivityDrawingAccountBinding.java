/*
 * Collects ten child views, held in fields b through k, beside the layout's ConstraintLayout root.
 * inflate always inflates without attaching, optionally attaches with addView, and passes the root
 * to bind. bind is the single place that resolves ids and the only caller of the private
 * constructor, so each field is non-null once an instance exists.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_drawing_account. Payout bank account form: b back, c account, d bank, e receiver, f surname, g contact, h/i/j country row, k submit.
 */
public final class MeActivityDrawingAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a ConstraintLayout because bind casts to that type before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final EditText c;

  @NonNull
  public final EditText d;

  @NonNull
  public final EditText e;

  @NonNull
  public final EditText f;

  @NonNull
  public final EditText g;

  @NonNull
  public final View h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final BLTextView k;

  /**
   * Argument order matches field order b to k, which is also the order bind resolves them.
   */
  private MeActivityDrawingAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View b, @NonNull EditText c, @NonNull EditText d, @NonNull EditText e, @NonNull EditText f, @NonNull EditText g, @NonNull View h, @NonNull ImageView i, @NonNull TextView j, @NonNull BLTextView k) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityDrawingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, placing getRoot() in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityDrawingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.me_activity_drawing_account, parent, false);
    // addView is called on parent, so true here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityDrawingAccountBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor call to the shared throw below the block.
    missingId: {
      // Lookups run in field order and the first null stops the search, so if both d and g are
      // absent only d is reported.
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      EditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      EditText e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      EditText f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      EditText g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      BLTextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      // The cast follows all ten checks; a root that is not a ConstraintLayout raises
      // ClassCastException here.
      return new MeActivityDrawingAccountBinding((ConstraintLayout) rootView, b, c, d, e, f, g, h, i, j, k);
    }
    // Converts the last id tried, the one that failed, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
