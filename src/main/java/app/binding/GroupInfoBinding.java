/*
 * Holds typed references to nine children of a ConstraintLayout root: an ImageView, a
 * ConstraintLayout Group, three plain TextViews, a TextImageView and three BLTextViews. inflate
 * builds the tree detached and delegates to bind. bind resolves each child by a fixed ID in
 * ascending order and either builds the binding or throws NullPointerException naming the first
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageOne;

  public final Group group;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextImageView textImage;

  public final BLTextView textThree;

  public final BLTextView textFour;

  public final TextView textFive;

  public final BLTextView textSix;

  public GroupInfoBinding(ConstraintLayout rootView, ImageView imageOne,
      Group group, TextView textOne, TextView textTwo,
      TextImageView textImage, BLTextView textThree, BLTextView textFour,
      TextView textFive, BLTextView textSix) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.group = group;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textImage = textImage;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GroupInfoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller attaches getRoot() where
    // it is needed.
    return bind(inflater.inflate(2131558742, null, false));
  }

  public static GroupInfoBinding bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block while id still holds the failing ID. For
    // example, if the Group at 2131363317 is absent, id keeps that value and the throw below names
    // it.
    missingId: {
      id = 2131362851;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131363317;
      // A Group is a View subclass, so it is found like any other child. Changing its visibility
      // changes the visibility of the views it references.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131363996;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131364023;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131364064;
      TextImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = 2131364134;
      BLTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131364288;
      BLTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131364463;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131364466;
      BLTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new GroupInfoBinding((ConstraintLayout) rootView, imageOne, group, textOne, textTwo,
          textImage, textThree, textFour, textFive, textSix);
    }
    // The message names the resource for the ID that broke out of the block. getResourceName
    // throws Resources.NotFoundException if that ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
