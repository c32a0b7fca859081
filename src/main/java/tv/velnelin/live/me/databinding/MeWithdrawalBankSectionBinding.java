/*
 * Binds the two input rows of one inflated bank section, bank name then bank account, to typed
 * fields. inflate creates the tree and bind checks both ids in that order. It throws with the
 * first missing id's name, so a built binding always has both views.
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
 * View binding of R.layout.me_withdrawal_bank_section. Bank name and account inputs.
 */
public final class MeWithdrawalBankSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonInputItemView bankName;

  @NonNull
  public final CommonInputItemView bankAccount;

  private MeWithdrawalBankSectionBinding(@NonNull LinearLayout rootView, @NonNull CommonInputItemView bankName, @NonNull CommonInputItemView bankAccount) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankAccount = bankAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeWithdrawalBankSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the section root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeWithdrawalBankSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the section root rather than parent, and the attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.me_withdrawal_bank_section, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeWithdrawalBankSectionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and leaves id set to the view that
    // was missing.
    missingId: {
      id = R.id.bank_name;
      CommonInputItemView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_account;
      CommonInputItemView bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      // This runs only after both lookups succeed, and it requires a LinearLayout root or the cast
      // throws ClassCastException.
      return new MeWithdrawalBankSectionBinding((LinearLayout) rootView, bankName, bankAccount);
    }
    // Example: if bank_account is absent, id holds R.id.bank_account and the message names it. An
    // id with no resource name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
