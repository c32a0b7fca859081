/*
 * Binds a large layout rooted at a ConstraintLayout. bind resolves twenty-four children by ID in a
 * fixed order and passes twenty of them to the constructor. The other four are the count grid and
 * three label text views, and they are only required to exist. inflate builds a parentless tree
 * and hands its root to bind. The checks run in sequence and the first absent child ends the
 * lookup, so a layout missing several views reports only one per call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLGridLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * An image view looked up under the same ID that PagerLayoutBinding uses for its close image.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count0;

  @NonNull
  public final TextView count1;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitledate;

  @NonNull
  public final TextView subtitlemode;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Unlike the other text fields this is a BLTextView, so bind casts it to that subclass.
   */
  @NonNull
  public final BLTextView text6;

  /**
   * A BLButton. A plain Button under this ID would fail the cast in bind.
   */
  @NonNull
  public final BLButton upgrade;

  @NonNull
  public final TextView value0;

  @NonNull
  public final TextView value1;

  @NonNull
  public final ImageView verify;

  /**
   * The argument order follows the lookup order in bind, not the field declaration order. Adding a
   * view means updating this signature and the call in bind together.
   */
  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
      @NonNull ImageView close, @NonNull ImageView profile, @NonNull ImageView verify,
      @NonNull TextView balance, @NonNull TextView count0, @NonNull TextView count1,
      @NonNull TextView subtitle, @NonNull TextView subtitledate, @NonNull TextView subtitlemode,
      @NonNull TextView text, @NonNull BLButton upgrade, @NonNull BLTextView text6,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView value0,
      @NonNull TextView value1) {
    this.rootView = rootView;
    this.header = header;
    this.close = close;
    this.profile = profile;
    this.verify = verify;
    this.balance = balance;
    this.count0 = count0;
    this.count1 = count1;
    this.subtitle = subtitle;
    this.subtitledate = subtitledate;
    this.subtitlemode = subtitlemode;
    this.text = text;
    this.upgrade = upgrade;
    this.text6 = text6;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.value0 = value0;
    this.value1 = value1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, detached, for bind to
    // cast.
    return bind(inflater.inflate(2131558684, null, false));
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing ID is reported.
    int id;
    // break leaves id holding the lookup that returned null, so the message built after the block
    // names that one view.
    missingId: {
      id = 2131362253;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362593;
      // Its type is BLGridLayout, so a different container under this ID throws
      // ClassCastException. The reference is dropped after the check.
      BLGridLayout countSection = (BLGridLayout) ViewBindings.findChildViewById(rootView, id);
      if (countSection == null) {
        break missingId;
      }

      id = 2131362776;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView profile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = 2131362974;
      ImageView verify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = 2131363936;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = 2131363938;
      // A label view checked for presence only. Like countLabel and textLabel, it never reaches
      // the constructor.
      TextView balanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = 2131363955;
      TextView count0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count0 == null) {
        break missingId;
      }

      id = 2131364002;
      TextView count1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = 2131364049;
      TextView countLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = 2131364086;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131364088;
      TextView subtitledate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitledate == null) {
        break missingId;
      }

      id = 2131364113;
      TextView subtitlemode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitlemode == null) {
        break missingId;
      }

      id = 2131364115;
      // Typed as a plain TextView, so any TextView subclass under this ID passes the cast.
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131364152;
      BLButton upgrade = (BLButton) ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = 2131364169;
      BLTextView text6 = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131364211;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131364220;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131364309;
      TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = 2131364377;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131364381;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131364382;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131364500;
      TextView value0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value0 == null) {
        break missingId;
      }

      id = 2131364514;
      TextView value1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast. The argument order must line up with
      // the constructor's parameters: many neighbours are TextViews, so swapping two would still
      // compile and silently bind the wrong views.
      return new ProfileBinding((ConstraintLayout) rootView, header, close, profile, verify,
          balance, count0, count1, subtitle, subtitledate, subtitlemode, text, upgrade, text6,
          text1, text2, text3, text4, text5, value0, value1);
    }
    // getResourceName turns the failing ID into a readable resource name; an ID with no resource
    // would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
