/*
 * Binds the withdrawal account info form, whose root is a NestedScrollView. It holds a
 * ConstraintLayout, a status TextView, two included sections, six CommonInputItemView inputs, and
 * cancel and submit BLTextViews. inflate inflates the layout and passes the root to bind, which
 * looks up each child in order and stops at the first one missing. The two included sections are
 * found as plain views and turned into binding objects by those classes' own bind methods, so this
 * binding exposes them as nested bindings rather than views.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.CommonInputItemView;

/**
 * View binding of R.layout.me_fragment_withdrawal_account_info. Payout account details: bank or e-wallet fields, names and contacts.
 */
public final class MeFragmentWithdrawalAccountInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintGcashEpay;

  @NonNull
  public final TextView statusText;

  /**
   * This is a binding object, not a view, built from the header_section include by
   * MeWithdrawalBankSectionBinding.bind.
   */
  @NonNull
  public final MeWithdrawalBankSectionBinding headerSection;

  /**
   * This is a binding object, not a view, built from the footer_section include by
   * MeWithdrawalOtherAccountSectionBinding.bind.
   */
  @NonNull
  public final MeWithdrawalOtherAccountSectionBinding footerSection;

  /**
   * The six input items are required by bind, in order from inputItem1 through inputItem6.
   */
  @NonNull
  public final CommonInputItemView inputItem1;

  @NonNull
  public final CommonInputItemView inputItem2;

  @NonNull
  public final CommonInputItemView inputItem3;

  @NonNull
  public final CommonInputItemView inputItem4;

  @NonNull
  public final CommonInputItemView inputItem5;

  @NonNull
  public final CommonInputItemView inputItem6;

  @NonNull
  public final BLTextView cancelButton;

  @NonNull
  public final BLTextView submitButton;

  private MeFragmentWithdrawalAccountInfoBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout constraintGcashEpay, @NonNull TextView statusText, @NonNull MeWithdrawalBankSectionBinding headerSection, @NonNull MeWithdrawalOtherAccountSectionBinding footerSection, @NonNull CommonInputItemView inputItem1, @NonNull CommonInputItemView inputItem2, @NonNull CommonInputItemView inputItem3, @NonNull CommonInputItemView inputItem4, @NonNull CommonInputItemView inputItem5, @NonNull CommonInputItemView inputItem6, @NonNull BLTextView cancelButton, @NonNull BLTextView submitButton) {
    this.rootView = rootView;
    this.constraintGcashEpay = constraintGcashEpay;
    this.statusText = statusText;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.inputItem1 = inputItem1;
    this.inputItem2 = inputItem2;
    this.inputItem3 = inputItem3;
    this.inputItem4 = inputItem4;
    this.inputItem5 = inputItem5;
    this.inputItem6 = inputItem6;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentWithdrawalAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentWithdrawalAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.me_fragment_withdrawal_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentWithdrawalAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the id of the first missing view for the
    // message after the block.
    missingId: {
      id = R.id.constraint_gcash_epay;
      ConstraintLayout constraintGcashEpay = ViewBindings.findChildViewById(rootView, id);
      if (constraintGcashEpay == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.header_section;
      // The include root is looked up as a plain View, since its own binding class does the typed
      // lookups of its children.
      View headerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionView == null) {
        break missingId;
      }
      // This runs before footer_section and the inputs are looked up. If this nested bind throws,
      // the exception leaves bind here and the later lookups never run.
      MeWithdrawalBankSectionBinding headerSection = MeWithdrawalBankSectionBinding.bind(headerSectionView);

      id = R.id.footer_section;
      View footerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (footerSectionView == null) {
        break missingId;
      }
      // Same pattern as the header: the found view is bound by
      // MeWithdrawalOtherAccountSectionBinding before the input items are searched.
      MeWithdrawalOtherAccountSectionBinding footerSection = MeWithdrawalOtherAccountSectionBinding.bind(footerSectionView);

      id = R.id.input_item1;
      CommonInputItemView inputItem1 = ViewBindings.findChildViewById(rootView, id);
      if (inputItem1 == null) {
        break missingId;
      }

      id = R.id.input_item2;
      CommonInputItemView inputItem2 = ViewBindings.findChildViewById(rootView, id);
      if (inputItem2 == null) {
        break missingId;
      }

      id = R.id.input_item3;
      CommonInputItemView inputItem3 = ViewBindings.findChildViewById(rootView, id);
      if (inputItem3 == null) {
        break missingId;
      }

      id = R.id.input_item4;
      CommonInputItemView inputItem4 = ViewBindings.findChildViewById(rootView, id);
      if (inputItem4 == null) {
        break missingId;
      }

      id = R.id.input_item5;
      CommonInputItemView inputItem5 = ViewBindings.findChildViewById(rootView, id);
      if (inputItem5 == null) {
        break missingId;
      }

      id = R.id.input_item6;
      CommonInputItemView inputItem6 = ViewBindings.findChildViewById(rootView, id);
      if (inputItem6 == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      BLTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      BLTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All twelve lookups have succeeded at this point. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new MeFragmentWithdrawalAccountInfoBinding((NestedScrollView) rootView, constraintGcashEpay, statusText, headerSection, footerSection, inputItem1, inputItem2, inputItem3, inputItem4, inputItem5, inputItem6, cancelButton, submitButton);
    }
    // For example, a missing input_item4 gives a message with the full resource name ending in
    // id/input_item4, since id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
