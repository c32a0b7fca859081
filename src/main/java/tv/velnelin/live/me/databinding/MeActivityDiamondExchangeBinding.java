/*
 * Gathers the toolbar and eight other child views of one inflated layout into final fields beside
 * its ConstraintLayout root, so callers use typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind. bind resolves every id in a fixed order and either returns a
 * fully populated binding or throws, so no partly built instance ever escapes. The private
 * constructor is reached only from bind, after each view has been checked.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_diamond_exchange. Coin-to-diamond exchange: balance, receiving account, amount, rate, fee, diamonds and confirm.
 */
public final class MeActivityDiamondExchangeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout before construction, so
   * this holds that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final BLTextView confirmButton;

  /**
   * Private so that every instance passes through bind, which has already rejected null views.
   */
  private MeActivityDiamondExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView balanceText, @NonNull TextView accountText, @NonNull EditText amountInput, @NonNull ImageView clearIcon, @NonNull TextView rateText, @NonNull TextView feeText, @NonNull TextView diamondText, @NonNull BLTextView confirmButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.balanceText = balanceText;
    this.accountText = accountText;
    this.amountInput = amountInput;
    this.clearIcon = clearIcon;
    this.rateText = rateText;
    this.feeText = feeText;
    this.diamondText = diamondText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lets layout params from the XML resolve; attachToRoot stays false so inflate
    // returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.me_activity_diamond_exchange, parent, false);
    // addView is called on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityDiamondExchangeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out to one shared throw instead of repeating
    // it nine times.
    missingId: {
      // id is reassigned just before every lookup, so at a break it holds the id that came back
      // null; a missing amount_input leaves it at R.id.amount_input.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.diamond_text;
      TextView diamondText = ViewBindings.findChildViewById(rootView, id);
      if (diamondText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      BLTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast runs last, so a root of another
      // class fails here with ClassCastException, not the missing-view message.
      return new MeActivityDiamondExchangeBinding((ConstraintLayout) rootView, toolbar, balanceText, accountText, amountInput, clearIcon, rateText, feeText, diamondText, confirmButton);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry, so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
