/*
 * Gives typed access to the views of a card layout rooted in a ConstraintLayout, among them nested
 * sections, framed images, a Lottie animation, text views and two UserAvatar views. inflate builds
 * the layout with no parent and passes it to bind. bind runs fourteen lookups one after another
 * and constructs the binding only if each one succeeds; one of those views is required but not
 * stored. When a lookup fails, bind stops and throws a NullPointerException naming the ID it was
 * looking for.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

public final class ProfileCardBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ConstraintLayout constraintCollapse;
   public final ConstraintLayout constraintExpand;
   public final BLFrameLayout topFrame;
   public final BLFrameLayout bottomFrame;
   public final ImageView coverImage;
   public final ShapeableImageView avatarImage;
   public final ImageView badgeImage;
   public final LottieAnimationView effectAnimation;
   public final TextView nameText;
   public final UserLevelTextView levelText;
   public final UserAvatar avatarView;
   public final UserAvatar guestAvatarView;
   public final TextView countText;

   /**
    * Stores each view as given, with no null checks; bind is what guarantees that every argument
    * it passes is non-null.
    */
   public ProfileCardBinding(ConstraintLayout rootView, ConstraintLayout constraintCollapse, ConstraintLayout constraintExpand, BLFrameLayout topFrame, BLFrameLayout bottomFrame, ImageView coverImage, ShapeableImageView avatarImage, ImageView badgeImage, LottieAnimationView effectAnimation, TextView nameText, UserLevelTextView levelText, UserAvatar avatarView, UserAvatar guestAvatarView, TextView countText) {
      this.rootView = rootView;
      this.constraintCollapse = constraintCollapse;
      this.constraintExpand = constraintExpand;
      this.topFrame = topFrame;
      this.bottomFrame = bottomFrame;
      this.coverImage = coverImage;
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
      this.effectAnimation = effectAnimation;
      this.nameText = nameText;
      this.levelText = levelText;
      this.avatarView = avatarView;
      this.guestAvatarView = guestAvatarView;
      this.countText = countText;
   }

   public static ProfileCardBinding bind(View view) {
      // id is updated before each lookup and not changed when one returns null, so at the throw it
      // names the view that could not be found.
      int id = 2131362241;
      ConstraintLayout constraintCollapse = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if(constraintCollapse != null) {
         id = 2131362247;
         ConstraintLayout constraintExpand = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
         if(constraintExpand != null) {
            id = 2131362502;
            BLFrameLayout topFrame = (BLFrameLayout)ViewBindings.findChildViewById(view, id);
            if(topFrame != null) {
               id = 2131362503;
               BLFrameLayout bottomFrame = (BLFrameLayout)ViewBindings.findChildViewById(view, id);
               if(bottomFrame != null) {
                  id = 2131362824;
                  ImageView coverImage = (ImageView)ViewBindings.findChildViewById(view, id);
                  if(coverImage != null) {
                     id = 2131362726;
                     // The cast is to ShapeableImageView, so a different ImageView type under this
                     // ID would throw ClassCastException here instead of producing the
                     // missing-view message.
                     ShapeableImageView avatarImage = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
                     if(avatarImage != null) {
                        id = 2131362976;
                        ImageView badgeImage = (ImageView)ViewBindings.findChildViewById(view, id);
                        if(badgeImage != null) {
                           id = 2131363169;
                           LottieAnimationView effectAnimation = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
                           if(effectAnimation != null) {
                              // required in the layout, but not exposed as a field
                              id = 2131363170;
                              // The result is only tested for null and then dropped, so deleting
                              // this view from the layout still makes bind throw although no field
                              // refers to it.
                              if((LottieAnimationView)ViewBindings.findChildViewById(view, id) != null) {
                                 id = 2131363796;
                                 TextView nameText = (TextView)ViewBindings.findChildViewById(view, id);
                                 if(nameText != null) {
                                    id = 2131364211;
                                    UserLevelTextView levelText = (UserLevelTextView)ViewBindings.findChildViewById(view, id);
                                    if(levelText != null) {
                                       id = 2131364579;
                                       UserAvatar avatarView = (UserAvatar)ViewBindings.findChildViewById(view, id);
                                       if(avatarView != null) {
                                          id = 2131364580;
                                          UserAvatar guestAvatarView = (UserAvatar)ViewBindings.findChildViewById(view, id);
                                          if(guestAvatarView != null) {
                                             id = 2131364587;
                                             TextView countText = (TextView)ViewBindings.findChildViewById(view, id);
                                             if(countText != null) {
                                                // The outer view is cast to ConstraintLayout without
                                                // a check, and the children were searched beneath
                                                // it, so bind must be given the card's root rather
                                                // than an inner section.
                                                return new ProfileCardBinding((ConstraintLayout)view, constraintCollapse, constraintExpand, topFrame, bottomFrame, coverImage, avatarImage, badgeImage, effectAnimation, nameText, levelText, avatarView, guestAvatarView, countText);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only the first missing view is reported. If both the name text and the count text were
      // absent, the walk stops at the name text and that is the ID named.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   public static ProfileCardBinding inflate(LayoutInflater inflater) {
      // Inflating with a null parent and attachToRoot false returns an unattached root whose XML
      // layout params are not applied; the caller adds getRoot to a container.
      return bind(inflater.inflate(2131558494, null, false));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
