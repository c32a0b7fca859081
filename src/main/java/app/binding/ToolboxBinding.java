/*
 * Binds a toolbox layout whose root is a NestedScrollView. inflate builds it detached, and bind
 * looks up thirty-two required children in ascending ID order, from a GridLayout through image,
 * card, row and text views, before building the binding. Any absent child stops the search and
 * raises a NullPointerException with its resource name, so one missing view hides any later ones
 * until it is fixed. The binding exposes the grid, two icons, six cards, seven rows and a title,
 * each assigned once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.noober.background.view.BLImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolboxBinding implements ViewBinding {
  /**
   * The whole layout sits inside this scrolling root; bind casts the given view to
   * NestedScrollView only when it constructs the binding.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final GridLayout gridMenu;

  /**
   * iconLeft is the seventh lookup in bind and iconRight the twelfth; both are cast to
   * BLImageView, so a plain ImageView at either ID fails the cast.
   */
  @NonNull
  public final BLImageView iconLeft;

  @NonNull
  public final BLImageView iconRight;

  /**
   * The six cards follow ascending ID order: cardOne has the lowest ID of them and cardSix the
   * highest.
   */
  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final ConstraintLayout cardThree;

  @NonNull
  public final ConstraintLayout cardFour;

  @NonNull
  public final ConstraintLayout cardFive;

  @NonNull
  public final ConstraintLayout cardSix;

  /**
   * The seven rows also follow ID order, from rowOne lowest to rowSeven highest, and all are
   * checked after every card.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final TextView titleText;

  /**
   * Takes seventeen views plus the root in a fixed positional order; many share a type, so
   * swapping two arguments of the same type still compiles and crosses the fields.
   */
  public ToolboxBinding(@NonNull NestedScrollView rootView,
      @NonNull GridLayout gridMenu, @NonNull BLImageView iconLeft, @NonNull BLImageView iconRight,
      @NonNull ConstraintLayout cardOne, @NonNull ConstraintLayout cardTwo,
      @NonNull ConstraintLayout cardThree, @NonNull ConstraintLayout cardFour,
      @NonNull ConstraintLayout cardFive, @NonNull ConstraintLayout cardSix,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
      @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive, @NonNull LinearLayout rowSix,
      @NonNull LinearLayout rowSeven, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gridMenu = gridMenu;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with its layout_ attributes unapplied until it is
    // added to a parent.
    return bind(inflater.inflate(2131558784, null, false));
  }

  @NonNull
  public static ToolboxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup follows the same pattern: id is set, the view is found and cast, and a null
    // result breaks out of this block, skipping the return. A layout missing both the grid and the
    // title reports only the grid, since the grid is checked first.
    missingId: {
      id = 2131362592;
      // The cast runs before the null check; a null result casts without error, but a view of
      // another type at this ID throws ClassCastException instead of the missing-view error.
      GridLayout gridMenu = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridMenu == null) {
        break missingId;
      }

      id = 2131362815;
      BLImageView imageOne = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362825;
      BLImageView imageTwo = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362837;
      BLImageView imageThree = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131362877;
      BLImageView imageFour = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = 2131362878;
      ImageView plainImageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plainImageOne == null) {
        break missingId;
      }

      id = 2131362879;
      BLImageView iconLeft = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131362880;
      BLImageView imageFive = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = 2131362897;
      BLImageView imageSix = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = 2131362904;
      ImageView plainImageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plainImageTwo == null) {
        break missingId;
      }

      id = 2131362964;
      BLImageView imageSeven = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = 2131362986;
      BLImageView iconRight = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131363044;
      ConstraintLayout cardOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = 2131363049;
      ConstraintLayout cardTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = 2131363087;
      ConstraintLayout cardThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = 2131363088;
      ConstraintLayout cardFour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = 2131363090;
      ConstraintLayout cardFive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = 2131363091;
      ConstraintLayout cardSix = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = 2131363095;
      // Rows come after all cards, so a missing row is reported only when every card was found.
      LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131363111;
      LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131363115;
      LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = 2131363118;
      LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = 2131363122;
      LinearLayout rowFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = 2131363123;
      LinearLayout rowSix = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = 2131363134;
      LinearLayout rowSeven = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowSeven == null) {
        break missingId;
      }

      id = 2131364145;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131364188;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131364226;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131364229;
      // titleText falls among the other text lookups by ID order, so its absence is reported only
      // after the three text views before it were found.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364231;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131364445;
      TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131364523;
      TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      // Builds the binding only after all thirty-two lookups succeed; the root cast to
      // NestedScrollView happens here, last.
      return new ToolboxBinding((NestedScrollView) rootView, gridMenu, iconLeft,
          iconRight, cardOne, cardTwo, cardThree, cardFour, cardFive, cardSix, rowOne, rowTwo,
          rowThree, rowFour, rowFive, rowSix, rowSeven, titleText);
    }
    // getResourceName supplies a package:type/entry name for the message, and throws
    // Resources.NotFoundException itself for an ID these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
