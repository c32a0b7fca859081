/*
 * Binds the profile edit screen: a confirm button, an input field, image views, three radio
 * options, two tab bars, several labels, a view stub and two included sub-layouts with their own
 * bindings. inflate builds the tree detached; bind then makes twenty-six lookups in a fixed order
 * and throws on the first missing one. The included views are wrapped by their own bind calls as
 * soon as they are found, midway through the sequence. Nine lookups are presence checks with no
 * field, so a returned binding proves all twenty-six views exist, not just the twenty it keeps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;

public final class ProfileEditBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts the root only after every child lookup has passed.
   */
  public final ConstraintLayout rootView;

  public final BLButton confirmButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatEditText inputText;

  public final CardView cardView;

  public final ImageView iconView;

  public final ShapeableImageView coverImage;

  public final ImageView badgeImage;

  /**
   * Built by HeaderItemBinding.bind on the view found under the header include's id, so its fields
   * point into that included subtree.
   */
  public final HeaderItemBinding includeHeader;

  /**
   * Built the same way as includeHeader, from the view found under the footer include's id.
   */
  public final FooterItemBinding includeFooter;

  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  public final RadioButton optionThree;

  public final TabLayout tabsTop;

  public final TabLayout tabsBottom;

  public final TextView titleText;

  public final TextView subtitleText;

  public final BLTextView hintText;

  public final TextView countText;

  public final TextView statusText;

  /**
   * Found under the stub's id; inflating a ViewStub replaces it in the hierarchy, so bind is meant
   * to run while the stub is still present.
   */
  public final ViewStub stubView;

  /**
   * Takes the two nested bindings rather than the raw include views; the constructor does not
   * validate anything, so direct callers must pass non-null parts themselves.
   */
  public ProfileEditBinding(ConstraintLayout rootView, BLButton confirmButton,
      ConstraintLayout contentLayout, AppCompatEditText inputText,
      CardView cardView, ImageView iconView,
      ShapeableImageView coverImage, ImageView badgeImage,
      HeaderItemBinding includeHeader, FooterItemBinding includeFooter,
      RadioButton optionOne, RadioButton optionTwo,
      RadioButton optionThree, TabLayout tabsTop, TabLayout tabsBottom,
      TextView titleText, TextView subtitleText, BLTextView hintText,
      TextView countText, TextView statusText, ViewStub stubView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.inputText = inputText;
    this.cardView = cardView;
    this.iconView = iconView;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.tabsTop = tabsTop;
    this.tabsBottom = tabsBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.countText = countText;
    this.statusText = statusText;
    this.stubView = stubView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProfileEditBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds getRoot() to its container.
    return bind(inflater.inflate(2131558778, null, false));
  }

  public static ProfileEditBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Every break jumps here with id on the lookup that failed. For example, if the confirm button
    // and content layout are found but the next layout is missing, the message names that layout
    // rather than a later view.
    missingId: {
      id = 2131362032;
      BLButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362264;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362324;
      // Presence check only; this layout is required but not kept in a field.
      ConstraintLayout fragmentProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEdit == null) {
        break missingId;
      }

      id = 2131362458;
      AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131362506;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362774;
      // Presence check only, declared as ImageView; a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362797;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362894;
      // Presence checks only: this and the next-but-one lookup confirm their image views exist
      // without storing them.
      ImageView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = 2131362895;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362961;
      ImageView callbackImage = ViewBindings.findChildViewById(rootView, id);
      if (callbackImage == null) {
        break missingId;
      }

      id = 2131363008;
      // Looked up as a plain View so it can be handed to the header's own bind before the
      // remaining lookups run.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      // Declared without a value; the else branch breaks, so the variable is definitely assigned
      // on every path that reaches the constructor.
      HeaderItemBinding bindingIncludeHeader;
      if (includeHeader != null) {
        // Runs before the footer and the rest, so a failure inside the nested bind propagates from
        // here and the later lookups never happen.
        bindingIncludeHeader = HeaderItemBinding.bind(includeHeader);
      } else {
        break missingId;
      }

      id = 2131363010;
      View includeFooter = ViewBindings.findChildViewById(rootView, id);
      FooterItemBinding bindingIncludeFooter;
      if (includeFooter != null) {
        // Same nested pattern as the header: bound as soon as it is found, before the radio and
        // tab lookups.
        bindingIncludeFooter = FooterItemBinding.bind(includeFooter);
      } else {
        break missingId;
      }

      id = 2131363315;
      // The radio and tab containers and the radio group further down are required but serve only
      // as presence checks.
      ConstraintLayout layoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio == null) {
        break missingId;
      }

      id = 2131363316;
      ConstraintLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = 2131363455;
      RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = 2131363456;
      RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = 2131363464;
      RadioButton optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = 2131363522;
      RadioGroup placeGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeGroup == null) {
        break missingId;
      }

      id = 2131363757;
      TabLayout tabsTop = ViewBindings.findChildViewById(rootView, id);
      if (tabsTop == null) {
        break missingId;
      }

      id = 2131363758;
      TabLayout tabsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabsBottom == null) {
        break missingId;
      }

      id = 2131363967;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363981;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364082;
      BLTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131364150;
      // Required BLTextView kept in no field, like the caption lookup two steps below.
      BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131364315;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131364417;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131364438;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131364626;
      // If the stub has already been inflated, it is no longer in the hierarchy, so this lookup
      // can come back null and bind throws.
      ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      // Receives the nested header and footer bindings and the stored views in constructor order;
      // the nine presence-only lookups are not passed.
      return new ProfileEditBinding((ConstraintLayout) rootView, confirmButton, contentLayout,
          inputText, cardView, iconView, coverImage, badgeImage, bindingIncludeHeader,
          bindingIncludeFooter, optionOne, optionTwo, optionThree, tabsTop, tabsBottom, titleText,
          subtitleText, hintText, countText, statusText, stubView);
    }
    // Maps the failed id to its resource name; an id these resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
