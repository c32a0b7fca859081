/*
 * Holds typed references to thirteen children of a ConstraintLayout root: two FrameLayouts, three
 * ImageViews, a BLLinearLayout, two Lottie animation views, four BLTextViews and a StrokeTextView.
 * inflate builds the tree with no parent and passes it to bind. bind resolves each child by a
 * fixed resource ID, in ascending ID order. It either returns a binding whose fields are all
 * non-null or throws NullPointerException naming the first ID it could not find. Fields are final
 * and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.base.ui.widget.StrokeTextView;

public final class GiftPanelBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final BLLinearLayout linearLayout;

  public final LottieAnimationView animationOne;

  public final LottieAnimationView animationTwo;

  public final BLTextView textOne;

  public final BLTextView textTwo;

  public final BLTextView textThree;

  public final BLTextView textFour;

  public final StrokeTextView strokeText;

  public GiftPanelBinding2(ConstraintLayout rootView, FrameLayout frameOne,
      FrameLayout frameTwo, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, BLLinearLayout linearLayout,
      LottieAnimationView animationOne, LottieAnimationView animationTwo,
      BLTextView textOne, BLTextView textTwo, BLTextView textThree,
      BLTextView textFour, StrokeTextView strokeText) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.linearLayout = linearLayout;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.strokeText = strokeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GiftPanelBinding2 inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the returned root detached, so the
    // caller must add getRoot() to a view hierarchy itself.
    return bind(inflater.inflate(2131558935, null, false));
  }

  public static GiftPanelBinding2 bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID that failed, which
    // skips the return and reaches the throw below. For example, if frameOne is found but frameTwo
    // is not, id is 2131362526 when the block exits.
    missingId: {
      id = 2131362509;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast on assignment, so a child of a different class at this ID throws
      // ClassCastException instead of the NullPointerException below.
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = 2131362526;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362819;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362927;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131363032;
      BLLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363159;
      LottieAnimationView animationOne = ViewBindings.findChildViewById(rootView, id);
      if (animationOne == null) {
        break missingId;
      }

      id = 2131363160;
      LottieAnimationView animationTwo = ViewBindings.findChildViewById(rootView, id);
      if (animationTwo == null) {
        break missingId;
      }

      // The cast runs after the first eight lookups. If the root is not a ConstraintLayout, it
      // throws ClassCastException before the text views are checked, so a missing text view would
      // not be reported.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // Lookups still go through rootView; constraintRoot is the same object with a narrower type.
      id = 2131363884;
      BLTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363885;
      BLTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363889;
      BLTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363943;
      BLTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131364140;
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new GiftPanelBinding2(constraintRoot, frameOne, frameTwo, imageOne, imageTwo,
          imageThree, linearLayout, animationOne, animationTwo, textOne, textTwo, textThree,
          textFour, strokeText);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
