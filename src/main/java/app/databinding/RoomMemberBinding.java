/*
 * Gives typed access to a layout that repeats one group of views for three slots, marked by the
 * suffixes 1, 2 and 3. inflate builds the layout without a parent and calls bind. bind performs
 * thirty-three lookups ordered by kind of view rather than by slot, so all three animations are
 * checked before any icon. Six container views must exist but are not kept. The first lookup that
 * fails ends bind with a NullPointerException naming its ID; otherwise twenty-seven views and the
 * root are stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLImageView;

import tv.velnelin.live.common.ui.widget.TextImageView;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.common.ui.widget.UserLevelTextView;

/**
 * Each kind of view appears three times. bind fills the field ending in 1 from the first ID of
 * that kind's group, 2 from the second and 3 from the third, so the suffix is how callers choose a
 * slot.
 */
public final class RoomMemberBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   /**
    * Filled by the first three lookups in bind, so a layout without these animations fails before
    * anything else is checked.
    */
   public final LottieAnimationView effectAnimation1;
   public final LottieAnimationView effectAnimation2;
   public final LottieAnimationView effectAnimation3;
   /**
    * Plain ImageViews, checked only after the six unexposed containers have been found.
    */
   public final ImageView iconImage1;
   public final ImageView iconImage2;
   public final ImageView iconImage3;
   /**
    * Declared as BLImageView to match the cast in bind; a different view type under these IDs
    * would throw ClassCastException there instead of the missing-view error.
    */
   public final BLImageView badgeImage1;
   public final BLImageView badgeImage2;
   public final BLImageView badgeImage3;
   /**
    * Looked up right after the badges, still in slot order 1, 2, 3.
    */
   public final ImageView markImage1;
   public final ImageView markImage2;
   public final ImageView markImage3;
   /**
    * Typed as the app's TextImageView; like every other lookup, bind casts to it without an
    * instanceof test.
    */
   public final TextImageView tagImage1;
   public final TextImageView tagImage2;
   public final TextImageView tagImage3;
   /**
    * UserLevelTextView fields, checked only after all three tags have been found.
    */
   public final UserLevelTextView levelText1;
   public final UserLevelTextView levelText2;
   public final UserLevelTextView levelText3;
   /**
    * Name text for each slot, looked up after the level views.
    */
   public final TextView nameText1;
   public final TextView nameText2;
   public final TextView nameText3;
   /**
    * Score text for each slot; its three lookups follow the three name lookups.
    */
   public final TextView scoreText1;
   public final TextView scoreText2;
   public final TextView scoreText3;
   /**
    * The three UserAvatar views are the last lookups, so they are only reached once every other
    * required view exists.
    */
   public final UserAvatar avatarView1;
   public final UserAvatar avatarView2;
   public final UserAvatar avatarView3;

   /**
    * Assigns the root and all twenty-seven views in parameter order, without checks. Parameters of
    * one kind share a type in groups of three, so swapping two of them still compiles; any caller
    * other than bind has to keep slot order itself.
    */
   public RoomMemberBinding(ConstraintLayout rootView, LottieAnimationView effectAnimation1, LottieAnimationView effectAnimation2, LottieAnimationView effectAnimation3, ImageView iconImage1, ImageView iconImage2, ImageView iconImage3, BLImageView badgeImage1, BLImageView badgeImage2, BLImageView badgeImage3, ImageView markImage1, ImageView markImage2, ImageView markImage3, TextImageView tagImage1, TextImageView tagImage2, TextImageView tagImage3, UserLevelTextView levelText1, UserLevelTextView levelText2, UserLevelTextView levelText3, TextView nameText1, TextView nameText2, TextView nameText3, TextView scoreText1, TextView scoreText2, TextView scoreText3, UserAvatar avatarView1, UserAvatar avatarView2, UserAvatar avatarView3) {
      this.rootView = rootView;
      this.effectAnimation1 = effectAnimation1;
      this.effectAnimation2 = effectAnimation2;
      this.effectAnimation3 = effectAnimation3;
      this.iconImage1 = iconImage1;
      this.iconImage2 = iconImage2;
      this.iconImage3 = iconImage3;
      this.badgeImage1 = badgeImage1;
      this.badgeImage2 = badgeImage2;
      this.badgeImage3 = badgeImage3;
      this.markImage1 = markImage1;
      this.markImage2 = markImage2;
      this.markImage3 = markImage3;
      this.tagImage1 = tagImage1;
      this.tagImage2 = tagImage2;
      this.tagImage3 = tagImage3;
      this.levelText1 = levelText1;
      this.levelText2 = levelText2;
      this.levelText3 = levelText3;
      this.nameText1 = nameText1;
      this.nameText2 = nameText2;
      this.nameText3 = nameText3;
      this.scoreText1 = scoreText1;
      this.scoreText2 = scoreText2;
      this.scoreText3 = scoreText3;
      this.avatarView1 = avatarView1;
      this.avatarView2 = avatarView2;
      this.avatarView3 = avatarView3;
   }

   /**
    * Each lookup is nested inside the previous non-null check, so the first missing view ends the
    * walk and no later IDs are searched.
    */
   public static RoomMemberBinding bind(View view) {
      // id is set before each lookup and not changed on failure, so the error below names the view
      // that was missing. For example, if the second animation is absent, id is left at the second
      // lookup's value when the message is built.
      int id = 2131361811;
      LottieAnimationView effectAnimation1 = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
      if(effectAnimation1 != null) {
         id = 2131361812;
         LottieAnimationView effectAnimation2 = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
         if(effectAnimation2 != null) {
            id = 2131361813;
            LottieAnimationView effectAnimation3 = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
            if(effectAnimation3 != null) {
               // the item layouts and icon frames are required in the layout, but not exposed as fields
               id = 2131362137;
               // Only a null result fails the test. Because of the cast, a non-null view of
               // another type under this ID throws ClassCastException instead of the missing-view
               // message.
               if((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
                  id = 2131362138;
                  if((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
                     id = 2131362139;
                     if((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
                        id = 2131362515;
                        // The three FrameLayout checks follow the containers; after these six
                        // pass, none of them is referenced again.
                        if((FrameLayout)ViewBindings.findChildViewById(view, id) != null) {
                           id = 2131362516;
                           if((FrameLayout)ViewBindings.findChildViewById(view, id) != null) {
                              id = 2131362517;
                              if((FrameLayout)ViewBindings.findChildViewById(view, id) != null) {
                                 id = 2131362756;
                                 // From this lookup on, every view that is found is kept and later
                                 // passed to the constructor.
                                 ImageView iconImage1 = (ImageView)ViewBindings.findChildViewById(view, id);
                                 if(iconImage1 != null) {
                                    id = 2131362757;
                                    ImageView iconImage2 = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if(iconImage2 != null) {
                                       id = 2131362758;
                                       ImageView iconImage3 = (ImageView)ViewBindings.findChildViewById(view, id);
                                       if(iconImage3 != null) {
                                          id = 2131362953;
                                          // Badge lookups start only once all three icons exist;
                                          // each result is cast to BLImageView.
                                          BLImageView badgeImage1 = (BLImageView)ViewBindings.findChildViewById(view, id);
                                          if(badgeImage1 != null) {
                                             id = 2131362954;
                                             BLImageView badgeImage2 = (BLImageView)ViewBindings.findChildViewById(view, id);
                                             if(badgeImage2 != null) {
                                                id = 2131362955;
                                                BLImageView badgeImage3 = (BLImageView)ViewBindings.findChildViewById(view, id);
                                                if(badgeImage3 != null) {
                                                   id = 2131362977;
                                                   // Mark images follow the badges; a missing badge is
                                                   // reported even if a mark is also missing.
                                                   ImageView markImage1 = (ImageView)ViewBindings.findChildViewById(view, id);
                                                   if(markImage1 != null) {
                                                      id = 2131362978;
                                                      ImageView markImage2 = (ImageView)ViewBindings.findChildViewById(view, id);
                                                      if(markImage2 != null) {
                                                         id = 2131362979;
                                                         ImageView markImage3 = (ImageView)ViewBindings.findChildViewById(view, id);
                                                         if(markImage3 != null) {
                                                            id = 2131364065;
                                                            // Tag lookups come after all three marks and use the
                                                            // same null-then-cast pattern.
                                                            TextImageView tagImage1 = (TextImageView)ViewBindings.findChildViewById(view, id);
                                                            if(tagImage1 != null) {
                                                               id = 2131364066;
                                                               TextImageView tagImage2 = (TextImageView)ViewBindings.findChildViewById(view, id);
                                                               if(tagImage2 != null) {
                                                                  id = 2131364067;
                                                                  TextImageView tagImage3 = (TextImageView)ViewBindings.findChildViewById(view, id);
                                                                  if(tagImage3 != null) {
                                                                     id = 2131364212;
                                                                     // Level views are checked only after all three tags,
                                                                     // so a missing tag is reported first even if a level
                                                                     // view is also missing.
                                                                     UserLevelTextView levelText1 = (UserLevelTextView)ViewBindings.findChildViewById(view, id);
                                                                     if(levelText1 != null) {
                                                                        id = 2131364213;
                                                                        UserLevelTextView levelText2 = (UserLevelTextView)ViewBindings.findChildViewById(view, id);
                                                                        if(levelText2 != null) {
                                                                           id = 2131364214;
                                                                           UserLevelTextView levelText3 = (UserLevelTextView)ViewBindings.findChildViewById(view, id);
                                                                           if(levelText3 != null) {
                                                                              id = 2131364262;
                                                                              TextView nameText1 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                              if(nameText1 != null) {
                                                                                 id = 2131364263;
                                                                                 TextView nameText2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                 if(nameText2 != null) {
                                                                                    id = 2131364264;
                                                                                    TextView nameText3 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                    if(nameText3 != null) {
                                                                                       id = 2131364279;
                                                                                       // Score text lookups begin after all three name
                                                                                       // views have been found.
                                                                                       TextView scoreText1 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                       if(scoreText1 != null) {
                                                                                          id = 2131364280;
                                                                                          TextView scoreText2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                          if(scoreText2 != null) {
                                                                                             id = 2131364281;
                                                                                             TextView scoreText3 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                             if(scoreText3 != null) {
                                                                                                id = 2131364574;
                                                                                                // The avatar triple closes the walk; reaching it
                                                                                                // means thirty of the thirty-three lookups have
                                                                                                // already succeeded.
                                                                                                UserAvatar avatarView1 = (UserAvatar)ViewBindings.findChildViewById(view, id);
                                                                                                if(avatarView1 != null) {
                                                                                                   id = 2131364575;
                                                                                                   UserAvatar avatarView2 = (UserAvatar)ViewBindings.findChildViewById(view, id);
                                                                                                   if(avatarView2 != null) {
                                                                                                      id = 2131364576;
                                                                                                      UserAvatar avatarView3 = (UserAvatar)ViewBindings.findChildViewById(view, id);
                                                                                                      if(avatarView3 != null) {
                                                                                                         // The root itself is cast to ConstraintLayout
                                                                                                         // without a check. The children were searched
                                                                                                         // beneath it, so bind has to receive the layout's
                                                                                                         // root view.
                                                                                                         return new RoomMemberBinding((ConstraintLayout)view, effectAnimation1, effectAnimation2, effectAnimation3, iconImage1, iconImage2, iconImage3, badgeImage1, badgeImage2, badgeImage3, markImage1, markImage2, markImage3, tagImage1, tagImage2, tagImage3, levelText1, levelText2, levelText3, nameText1, nameText2, nameText3, scoreText1, scoreText2, scoreText3, avatarView1, avatarView2, avatarView3);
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
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup; getResourceName turns the numeric ID into its resource
      // name so the message identifies the missing view.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   public static RoomMemberBinding inflate(LayoutInflater inflater) {
      // Inflating with a null parent and attachToRoot false returns a detached root; the caller
      // adds getRoot to its own container.
      return bind(inflater.inflate(2131558500, null, false));
   }

   @Override
   public final View getRoot() {
      // Returns the same view that bind received and cast.
      return this.rootView;
   }
}
