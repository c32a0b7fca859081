/*
 * Holds typed references to the views of the withdraw-submit layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated tree to bind. Both paths end in bind, which finds each of eighteen
 * child views by id in a fixed order and hands them, with the root, to the private constructor. If
 * any id is absent, bind stops at that id and throws, so a returned instance has every field set.
 * The object keeps no other state and does not change after construction.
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
 * View binding of R.layout.me_activity_wallet_with_draw_submit. Withdraw form: balance, amount, fee, payout account, agency and submit.
 */
public final class MeActivityWalletWithDrawSubmitBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView imageView;

  @NonNull
  public final BLTextView tabButton;

  /**
   * Only the reference is held. Nothing in this class reads, watches or validates the field's
   * text.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView clearIcon;

  /**
   * Declared as plain View, so a view of any class at this id satisfies the lookup.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView tvHandlingFeeLabel;

  @NonNull
  public final TextView tvHandlingFeeValue;

  @NonNull
  public final TextView labelOne;

  /**
   * A nested ConstraintLayout found below the root by id, and so a different object from rootView,
   * which is the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvBindAgency;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final BLTextView button2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The body just stores the references.
   */
  private MeActivityWalletWithDrawSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView imageView, @NonNull BLTextView tabButton, @NonNull EditText inputField, @NonNull ImageView clearIcon, @NonNull View dividerBottom, @NonNull TextView labelFour, @NonNull TextView labelTwo, @NonNull TextView tvHandlingFeeLabel, @NonNull TextView tvHandlingFeeValue, @NonNull TextView labelOne, @NonNull ConstraintLayout contentLayout, @NonNull TextView tvAccount, @NonNull TextView tvAgencyName, @NonNull TextView tvBindAgency, @NonNull TextView link, @NonNull TextView labelFive, @NonNull BLTextView button2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.tabButton = tabButton;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.dividerBottom = dividerBottom;
    this.labelFour = labelFour;
    this.labelTwo = labelTwo;
    this.tvHandlingFeeLabel = tvHandlingFeeLabel;
    this.tvHandlingFeeValue = tvHandlingFeeValue;
    this.labelOne = labelOne;
    this.contentLayout = contentLayout;
    this.tvAccount = tvAccount;
    this.tvAgencyName = tvAgencyName;
    this.tvBindAgency = tvBindAgency;
    this.link = link;
    this.labelFive = labelFive;
    this.button2 = button2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_width and layout_height are not turned into
   * LayoutParams until whatever adds the view supplies them.
   */
  @NonNull
  public static MeActivityWalletWithDrawSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView runs on it.
   */
  @NonNull
  public static MeActivityWalletWithDrawSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams, and it
    // returns the inflated root rather than the parent, which is what bind must receive. Attaching
    // is therefore done by hand just below.
    View root = inflater.inflate(R.layout.me_activity_wallet_with_draw_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up in turn inside a labeled block. Any miss breaks out to one
   * shared error path, so the return is reached only when all eighteen lookups succeed.
   */
  @NonNull
  public static MeActivityWalletWithDrawSubmitBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the code after the block can read the last id tried,
    // which after a break is the missing one.
    int id;
    missingId: {
      id = R.id.toolbar;
      // findChildViewById returns null when no view below rootView has the id. The generic result
      // is cast on assignment, so a view of the wrong class fails with ClassCastException instead
      // of the missing-view error.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.image_view;
      TextView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tab_button;
      BLTextView tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee_label;
      TextView tvHandlingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee_value;
      TextView tvHandlingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeValue == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agency_name;
      TextView tvAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyName == null) {
        break missingId;
      }

      id = R.id.tv_bind_agency;
      TextView tvBindAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAgency == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.button2;
      BLTextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new MeActivityWalletWithDrawSubmitBinding((ConstraintLayout) rootView, toolbar, imageView, tabButton, inputField, clearIcon, dividerBottom, labelFour, labelTwo, tvHandlingFeeLabel, tvHandlingFeeValue, labelOne, contentLayout, tvAccount, tvAgencyName, tvBindAgency, link, labelFive, button2);
    }
    // Resolves the numeric id to its full resource name, in the form package:id/entry. For
    // example, with toolbar and image_view present but tab_button absent, id is R.id.tab_button
    // here and the name ends in id/tab_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks one of these ids fails immediately instead of at
    // a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
