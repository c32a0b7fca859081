/*
 * Holds typed references to the views of a layout rooted at a ConstraintLayout: buttons,
 * PhotoUploadCardView cards, TextInputEditText fields, radio controls, a scroll view, a toolbar
 * and many text views. inflate creates the tree without a parent and passes it to bind, which
 * looks up every required id, stops at the first lookup that returns null and throws a
 * NullPointerException carrying that id's resource name. Only when all lookups succeed does bind
 * call the constructor, so each public field refers to a view found inside the root. The fields
 * are final and assigned once, and the class holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLScrollView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.base.ui.widget.RadioGridLayout;
import tv.velnelin.live.live.ui.view.PhotoUploadCardView;

/**
 * Implementing ViewBinding lets callers reach the whole tree through getRoot() while using the
 * typed fields for individual views.
 */
public final class LiveSettingsBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout; that cast runs only after every child
   * lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFirst;

  @NonNull
  public final MaterialButton btnSecond;

  /**
   * The four PhotoUploadCardView fields are bound from four distinct ids; bind finds them in
   * ascending id order, which differs from the alphabetical order used for these declarations.
   */
  @NonNull
  public final PhotoUploadCardView cardFirst;

  @NonNull
  public final PhotoUploadCardView cardFourth;

  /**
   * Kept as a BLConstraintLayout; bind also requires a second BLConstraintLayout under another,
   * lower id that is not stored, so both must exist in the layout.
   */
  @NonNull
  public final BLConstraintLayout cardInfo;

  @NonNull
  public final PhotoUploadCardView cardPan;

  @NonNull
  public final PhotoUploadCardView cardSecond;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etTag;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgPan;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutInform;

  /**
   * Typed as RadioGridLayout while layoutSex is a RadioGroup; this class binds the RadioButton
   * fields separately and does not connect them to either container.
   */
  @NonNull
  public final RadioGridLayout layoutJob;

  @NonNull
  public final RadioGroup layoutSex;

  @NonNull
  public final RadioButton rbEducation;

  @NonNull
  public final RadioButton rbFruit;

  @NonNull
  public final RadioButton rbMedicine;

  @NonNull
  public final RadioButton rbMilitary;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbOverseas;

  @NonNull
  public final BLScrollView scrollView;

  /**
   * Declared as plain View, so bind accepts any view class under its id; every other kept field
   * requires its declared class.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final MaterialToolbar toolbarSettingLive;

  /**
   * tvBirthdayCurrnet, tvBirthdayLatest and tvBirthdayPhoto are found by nearby lookups in bind,
   * with an unstored TextView checked between the second and the third.
   */
  @NonNull
  public final TextView tvBirthdayCurrnet;

  @NonNull
  public final TextView tvBirthdayLatest;

  @NonNull
  public final TextView tvBirthdayPhoto;

  @NonNull
  public final TextView tvCharCount;

  /**
   * A BLTextView rather than a plain TextView, so a plain TextView under this id fails the cast in
   * bind.
   */
  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvErrorPhotoWarning;

  @NonNull
  public final TextView tvNotice;

  /**
   * Parameters follow bind's lookup order, not the alphabetical field order: layoutAvatar comes
   * right after cardFirst, and cardInfo after cardPan. Many neighbours share a type (six
   * TextInputEditText and four PhotoUploadCardView), so a misplaced argument still compiles; a new
   * view must be inserted at matching positions here and in the call at the end of bind.
   */
  public LiveSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnFirst,
      @NonNull MaterialButton btnSecond, @NonNull PhotoUploadCardView cardFirst,
      @NonNull ConstraintLayout layoutAvatar, @NonNull PhotoUploadCardView cardFourth,
      @NonNull PhotoUploadCardView cardPan, @NonNull BLConstraintLayout cardInfo,
      @NonNull PhotoUploadCardView cardSecond, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutInform, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etNote, @NonNull TextInputEditText etPhone,
      @NonNull TextInputEditText etTag, @NonNull ImageView imgCard, @NonNull ImageView imgPan,
      @NonNull ImageView imgPhoto, @NonNull RadioGridLayout layoutJob,
      @NonNull RadioGroup layoutSex, @NonNull RadioButton rbEducation,
      @NonNull RadioButton rbFruit, @NonNull RadioButton rbMedicine,
      @NonNull RadioButton rbMilitary, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbOverseas, @NonNull BLScrollView scrollView, @NonNull View spaceBottom,
      @NonNull MaterialToolbar toolbarSettingLive, @NonNull TextView tvBirthdayCurrnet,
      @NonNull TextView tvBirthdayLatest, @NonNull TextView tvBirthdayPhoto,
      @NonNull TextView tvCharCount, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvErrorPhotoWarning, @NonNull TextView tvNotice) {
    // Only assignments: the constructor checks nothing and attaches no listeners. A direct caller
    // must therefore supply non-null views itself, since the annotations are not enforced at run
    // time.
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.cardFirst = cardFirst;
    this.layoutAvatar = layoutAvatar;
    this.cardFourth = cardFourth;
    this.cardPan = cardPan;
    this.cardInfo = cardInfo;
    this.cardSecond = cardSecond;
    this.layoutContent = layoutContent;
    this.layoutInform = layoutInform;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNote = etNote;
    this.etPhone = etPhone;
    this.etTag = etTag;
    this.imgCard = imgCard;
    this.imgPan = imgPan;
    this.imgPhoto = imgPhoto;
    this.layoutJob = layoutJob;
    this.layoutSex = layoutSex;
    this.rbEducation = rbEducation;
    this.rbFruit = rbFruit;
    this.rbMedicine = rbMedicine;
    this.rbMilitary = rbMilitary;
    this.rbOther = rbOther;
    this.rbOverseas = rbOverseas;
    this.scrollView = scrollView;
    this.spaceBottom = spaceBottom;
    this.toolbarSettingLive = toolbarSettingLive;
    this.tvBirthdayCurrnet = tvBirthdayCurrnet;
    this.tvBirthdayLatest = tvBirthdayLatest;
    this.tvBirthdayPhoto = tvBirthdayPhoto;
    this.tvCharCount = tvCharCount;
    this.tvConfirm = tvConfirm;
    this.tvErrorPhotoWarning = tvErrorPhotoWarning;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root under the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static LiveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is not attached anywhere and the caller must add getRoot()
    // itself; any exception from bind propagates out of this call.
    return bind(inflater.inflate(2131558679, null, false));
  }

  /**
   * Expects the root of the matching layout, which must be a ConstraintLayout. Lookups run in
   * ascending id order, so when several views are absent the message names the one with the lowest
   * id.
   */
  @NonNull
  public static LiveSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    // Views that are not kept are only checked for presence and type.
    int id;
    // The labelled block's only normal exit is the return inside it; any break falls through to
    // the throw below. The label and the later String can both be called missingId because labels
    // have their own namespace in Java.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if btnSecond is absent, id keeps the value set just before its lookup
      // and the error names that view.
      id = 2131362036;
      MaterialButton btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = 2131362051;
      MaterialButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = 2131362117;
      PhotoUploadCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = 2131362125;
      // This unstored BLConstraintLayout is a different view from cardInfo, which is found a few
      // lookups later under its own id.
      if ((BLConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362127;
      // Found between two card lookups because its id falls there, which is why the constructor
      // takes it right after cardFirst.
      ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = 2131362131;
      PhotoUploadCardView cardFourth = ViewBindings.findChildViewById(rootView, id);
      if (cardFourth == null) {
        break missingId;
      }

      id = 2131362132;
      PhotoUploadCardView cardPan = ViewBindings.findChildViewById(rootView, id);
      if (cardPan == null) {
        break missingId;
      }

      id = 2131362144;
      BLConstraintLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = 2131362154;
      PhotoUploadCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = 2131362236;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131362257;
      ConstraintLayout layoutInform = ViewBindings.findChildViewById(rootView, id);
      if (layoutInform == null) {
        break missingId;
      }

      id = 2131362420;
      // The six edit texts are found in consecutive lookups and passed to the constructor in the
      // same order.
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = 2131362422;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = 2131362426;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = 2131362427;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = 2131362429;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = 2131362430;
      TextInputEditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = 2131362686;
      // Five TextInputLayout ids are checked one after another; none is passed to the constructor.
      if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362687;
      if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362688;
      if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362689;
      if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362690;
      if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362796;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = 2131362864;
      ImageView imgPan = ViewBindings.findChildViewById(rootView, id);
      if (imgPan == null) {
        break missingId;
      }

      id = 2131362909;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = 2131363128;
      // Two LinearLayout checks; neither view reaches the binding.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363129;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363457;
      // Must be a RadioGridLayout; a plain RadioGroup under this id fails the cast.
      RadioGridLayout layoutJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutJob == null) {
        break missingId;
      }

      id = 2131363458;
      RadioGroup layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = 2131363459;
      RadioButton rbEducation = ViewBindings.findChildViewById(rootView, id);
      if (rbEducation == null) {
        break missingId;
      }

      id = 2131363460;
      RadioButton rbFruit = ViewBindings.findChildViewById(rootView, id);
      if (rbFruit == null) {
        break missingId;
      }

      id = 2131363461;
      RadioButton rbMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rbMedicine == null) {
        break missingId;
      }

      id = 2131363462;
      // An unstored RadioButton sits between rbMedicine and rbMilitary in id order, so the
      // constructor has no slot for it.
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363463;
      RadioButton rbMilitary = ViewBindings.findChildViewById(rootView, id);
      if (rbMilitary == null) {
        break missingId;
      }

      id = 2131363466;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = 2131363468;
      RadioButton rbOverseas = ViewBindings.findChildViewById(rootView, id);
      if (rbOverseas == null) {
        break missingId;
      }

      id = 2131363583;
      BLScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363647;
      // Assigned to a View variable, so no class check applies here; only a null result stops the
      // bind.
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = 2131363750;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363760;
      // SwitchSettingsBinding also requires this same id value but does not store its view;
      // resource ids are app-wide, so one id name can appear in several layouts.
      MaterialToolbar toolbarSettingLive = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettingLive == null) {
        break missingId;
      }

      id = 2131363916;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363964;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364000;
      TextView tvBirthdayCurrnet = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayCurrnet == null) {
        break missingId;
      }

      id = 2131364039;
      TextView tvBirthdayLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayLatest == null) {
        break missingId;
      }

      id = 2131364040;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364041;
      TextView tvBirthdayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayPhoto == null) {
        break missingId;
      }

      id = 2131364042;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = 2131364111;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = 2131364175;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364176;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364190;
      TextView tvErrorPhotoWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhotoWarning == null) {
        break missingId;
      }

      id = 2131364201;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364261;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364297;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = 2131364312;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364314;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364449;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364462;
      // A second BLTextView that must exist but is not stored; tvConfirm is the only BLTextView
      // field.
      if ((BLTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364490;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364518;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast happens here, so a root that
      // is not a ConstraintLayout raises ClassCastException, and only after all children were
      // found.
      return new LiveSettingsBinding((ConstraintLayout) rootView, btnFirst, btnSecond, cardFirst,
          layoutAvatar, cardFourth, cardPan, cardInfo, cardSecond, layoutContent, layoutInform,
          etAddress, etEmail, etName, etNote, etPhone, etTag, imgCard, imgPan, imgPhoto,
          layoutJob, layoutSex, rbEducation, rbFruit, rbMedicine, rbMilitary, rbOther,
          rbOverseas, scrollView, spaceBottom, toolbarSettingLive, tvBirthdayCurrnet,
          tvBirthdayLatest, tvBirthdayPhoto, tvCharCount, tvConfirm, tvErrorPhotoWarning,
          tvNotice);
    }
    // getResourceName converts the failing integer id back into its package:type/entry name; it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
