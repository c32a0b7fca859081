/*
 * Binds the account-selection layout: a LinearLayout root holding a confirm TextView and an
 * AccountWheelView, both required. Only the three-argument inflate exists. It inflates the tree
 * and passes it to bind, which checks the confirm button first, then the wheel. bind throws a
 * NullPointerException with a fixed short name for the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;
import tv.velnelin.live.me.widget.AccountWheelView;

/**
 * Views of R.layout.select_account, the account wheel of SelectAccountPopup.
 */
public final class SelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final AccountWheelView accountWheel;

  private SelectAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton,
      @NonNull AccountWheelView accountWheel) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.accountWheel = accountWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the root reaches bind unattached. With attachToParent true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The popup binds its inflated content view, a LinearLayout holding both views. */
  @NonNull
  public static SelectAccountBinding bind(@NonNull View rootView) {
    TextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
    if (confirmButton == null) throw new NullPointerException("Missing required view with ID: confirmButton");
    AccountWheelView accountWheel = ViewBindings.findChildViewById(rootView, R.id.accountWheel);
    if (accountWheel == null) throw new NullPointerException("Missing required view with ID: accountWheel");
    // Both views are non-null here; the cast requires the layout root to be a LinearLayout.
    return new SelectAccountBinding((LinearLayout) rootView, confirmButton, accountWheel);
  }
}
