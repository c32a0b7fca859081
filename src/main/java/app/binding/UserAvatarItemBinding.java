/*
 * Binds a ConstraintLayout root holding four TextViews and a UserAvatar. inflate builds the tree
 * detached and passes it to bind. bind resolves all five children by fixed ID in ascending order
 * and returns a binding with every field set, or throws NullPointerException naming the first
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserAvatarItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView textOne;

  public final TextView textTwo;

  public final UserAvatar avatar;

  public final TextView textThree;

  public final TextView textFour;

  public UserAvatarItemBinding(ConstraintLayout rootView, TextView textOne,
      TextView textTwo, UserAvatar avatar, TextView textThree,
      TextView textFour) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.avatar = avatar;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static UserAvatarItemBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must add getRoot() to a hierarchy.
    return bind(inflater.inflate(2131558686, null, false));
  }

  public static UserAvatarItemBinding bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // A failed lookup exits the block with id still holding its value. For example, if the
    // UserAvatar is missing, the message names 2131364573.
    missingId: {
      id = 2131364077;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = 2131364455;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = 2131364581;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = 2131364585;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Fields map in order: tvGoto to textOne, tvName to textTwo, userAvatar to avatar,
      // userCountry to textThree and userName to textFour. The root cast runs only after every
      // child is found.
      return new UserAvatarItemBinding((ConstraintLayout) rootView, tvGoto, tvName, userAvatar,
          userCountry, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
