/*
 * Binds the withdrawal method row layout by finding two text children beneath the root in a fixed
 * order and keeping them in final public fields. The inflate overloads inflate the layout and hand
 * the root to bind, which returns a full binding or throws for the first child it cannot find.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_item_select_withdrawal_method. One payout method.
 */
public final class MeItemSelectWithdrawalMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private MeItemSelectWithdrawalMethodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemSelectWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params can be generated for the root, so it comes back detached
    // and the code that adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemSelectWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation, so the returned view is the row
    // root; attaching is done by hand afterward and only when asked.
    View root = inflater.inflate(R.layout.me_item_select_withdrawal_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemSelectWithdrawalMethodBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing child's id; if
    // first_text is missing, second_text is never searched and the error names first_text.
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children are found, so a root of the
      // wrong type throws ClassCastException here rather than the missing-view error.
      return new MeItemSelectWithdrawalMethodBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    // getResourceName expands the numeric id into the resource's full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
