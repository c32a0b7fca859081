/*
 * Binds the two input rows of one inflated account section, the account and its confirmation, to
 * typed fields. inflate builds the tree and bind looks up both ids in order. bind throws with the
 * first missing id's name, so a built binding never holds a null view.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.CommonInputItemView;

/**
 * View binding of R.layout.me_withdrawal_other_account_section. E-wallet account and its confirmation.
 */
public final class MeWithdrawalOtherAccountSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonInputItemView otherAccount;

  @NonNull
  public final CommonInputItemView otherAccountConfirm;

  /**
   * The constructor is private, so the only way to get an instance is through bind after both
   * views were found.
   */
  private MeWithdrawalOtherAccountSectionBinding(@NonNull LinearLayout rootView, @NonNull CommonInputItemView otherAccount, @NonNull CommonInputItemView otherAccountConfirm) {
    this.rootView = rootView;
    this.otherAccount = otherAccount;
    this.otherAccountConfirm = otherAccountConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeWithdrawalOtherAccountSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeWithdrawalOtherAccountSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the section root instead of parent, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.me_withdrawal_other_account_section, parent, false);
    // A true flag needs a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeWithdrawalOtherAccountSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id naming
    // the absent view.
    missingId: {
      id = R.id.other_account;
      CommonInputItemView otherAccount = ViewBindings.findChildViewById(rootView, id);
      if (otherAccount == null) {
        break missingId;
      }

      // Checked second, so when both rows are missing the exception names other_account, not this
      // one.
      id = R.id.other_account_confirm;
      CommonInputItemView otherAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (otherAccountConfirm == null) {
        break missingId;
      }

      // This runs only after both lookups succeed, and the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new MeWithdrawalOtherAccountSectionBinding((LinearLayout) rootView, otherAccount, otherAccountConfirm);
    }
    // getResourceName converts the recorded int id into its package:type/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
