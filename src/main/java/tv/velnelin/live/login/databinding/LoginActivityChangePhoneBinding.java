/*
 * Holds typed references to the views of one inflated screen layout, so callers do not need
 * repeated findViewById calls. Callers get an instance either from one of the inflate methods,
 * which both end in bind, or by calling bind on a view they inflated themselves. bind looks up
 * twelve required children in a fixed order and builds the instance only after all of them are
 * found, so every public field is non-null for the object's whole life. If a child is missing,
 * binding stops with a NullPointerException that names that child's id.
 */
package tv.velnelin.live.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.login_activity_change_phone (ChangePhoneActivity): the current phone, the country picker row, the new phone and SMS code inputs, and the send and submit buttons.
 */
public final class LoginActivityChangePhoneBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It stays private and is exposed through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView phoneText;

  /**
   * The field name keeps the capitalised form of its id, R.id.ConstraintLayoutPhone, in the same
   * way that bind looks it up.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutPhone;

  @NonNull
  public final LinearLayout phoneCountryLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView countryNameText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText verCodeEditText;

  /**
   * Typed as TextView rather than Button, as is submitButton, so click listeners and enabled state
   * are set through the View and TextView API.
   */
  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  /**
   * The constructor is private, so instances come only from bind, which passes each view after
   * checking it is non-null.
   */
  private LoginActivityChangePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tipText, @NonNull TextView phoneText, @NonNull ConstraintLayout ConstraintLayoutPhone, @NonNull LinearLayout phoneCountryLayout, @NonNull ImageView flagImage, @NonNull TextView countryNameText, @NonNull TextView countryCodeText, @NonNull EditText phoneEditText, @NonNull EditText verCodeEditText, @NonNull TextView sendCodeButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.phoneText = phoneText;
    this.ConstraintLayoutPhone = ConstraintLayoutPhone;
    this.phoneCountryLayout = phoneCountryLayout;
    this.flagImage = flagImage;
    this.countryNameText = countryNameText;
    this.countryCodeText = countryCodeText;
    this.phoneEditText = phoneEditText;
    this.verCodeEditText = verCodeEditText;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static LoginActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it. Attaching is done
   * separately with addView, so a null parent combined with attachToParent true fails at that
   * call.
   */
  @NonNull
  public static LoginActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityChangePhoneBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block past the return. id is left holding the
    // id that was just tried, and the code after the block turns it into the error message.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // with both tip_text and submit_button absent, the break happens at tip_text and only that
      // name is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.ConstraintLayoutPhone;
      ConstraintLayout ConstraintLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutPhone == null) {
        break missingId;
      }

      id = R.id.phone_country_layout;
      LinearLayout phoneCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryLayout == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.country_name_text;
      TextView countryNameText = ViewBindings.findChildViewById(rootView, id);
      if (countryNameText == null) {
        break missingId;
      }

      id = R.id.country_code_text;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.ver_code_edit_text;
      EditText verCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verCodeEditText == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LoginActivityChangePhoneBinding((ConstraintLayout) rootView, toolbar, tipText, phoneText, ConstraintLayoutPhone, phoneCountryLayout, flagImage, countryNameText, countryCodeText, phoneEditText, verCodeEditText, sendCodeButton, submitButton);
    }
    // getResourceName returns the full package:type/entry name, so a missing flag_image gives a
    // message ending in ":id/flag_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
