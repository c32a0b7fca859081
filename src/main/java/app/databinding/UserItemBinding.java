/*
 * Binds a user list item: a background image, two text views and a UserAvatar inside a
 * ConstraintLayout root. inflate makes a detached instance, and bind looks up the four children in
 * order. It returns the binding when all are present and otherwise throws with the missing view's
 * ID name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserItemBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final BLImageView bgImage;
   public final TextView infoText;
   public final TextView nameText;
   public final UserAvatar avatarView;

   public UserItemBinding(ConstraintLayout rootView, BLImageView bgImage, TextView infoText, TextView nameText, UserAvatar avatarView) {
      this.rootView = rootView;
      this.bgImage = bgImage;
      this.infoText = infoText;
      this.nameText = nameText;
      this.avatarView = avatarView;
   }

   public static UserItemBinding bind(View view) {
      int id = 2131362952;
      BLImageView bgImage = (BLImageView)ViewBindings.findChildViewById(view, id);
      if(bgImage != null) {
         // The root is cast as soon as the first child is found, before the other lookups, so a
         // view that is not a ConstraintLayout throws ClassCastException here instead of the
         // missing-view message.
         ConstraintLayout root = (ConstraintLayout)view;
         id = 2131364260;
         TextView infoText = (TextView)ViewBindings.findChildViewById(view, id);
         if(infoText != null) {
            id = 2131364455;
            TextView nameText = (TextView)ViewBindings.findChildViewById(view, id);
            if(nameText != null) {
               id = 2131364573;
               UserAvatar avatarView = (UserAvatar)ViewBindings.findChildViewById(view, id);
               if(avatarView != null) {
                  // All four children were found by this point, so every field of the new binding
                  // is non-null.
                  return new UserItemBinding(root, bgImage, infoText, nameText, avatarView);
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   public static UserItemBinding inflate(LayoutInflater inflater) {
      // The layout is inflated detached from any parent; the caller attaches getRoot where it is
      // needed.
      return bind(inflater.inflate(2131558502, null, false));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
