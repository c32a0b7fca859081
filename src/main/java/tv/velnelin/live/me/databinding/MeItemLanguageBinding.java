/*
 * Binds the language row layout, finding a text child and an image child beneath the root and
 * keeping them in final public fields. The inflate overloads inflate the layout and pass its root
 * to bind, which either returns a complete binding or throws naming the first child it could not
 * find.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_item_language. One language; the check marks the picked one.
 */
public final class MeItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView checkIcon;

  private MeItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull ImageView checkIcon) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without being attached to, so inflate returns the row root
    // itself; attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.me_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order name_text then check_icon; a break leaves id at the failed one, so if
    // name_text is missing check_icon is never searched.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.check_icon;
      // The generic lookup result is assigned to an ImageView local, so a view with this id that
      // is not an ImageView throws ClassCastException here instead of reaching the missing-view
      // branch.
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      return new MeItemLanguageBinding((ConstraintLayout) rootView, nameText, checkIcon);
    }
    // Runs only after a break; the numeric id becomes a full resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
