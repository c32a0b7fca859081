/*
 * Wraps one inflated edit-form layout and exposes its views as typed final fields. inflate builds
 * the view tree from a layout resource and hands it to bind, which looks up sixteen child views by
 * ID in a fixed order, one nested null check per view. A binding is returned only when all sixteen
 * exist. Ten of them, with the root, become fields; the other six serve only as presence checks.
 * The first absent view ends the walk and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditProfileBinding implements ViewBinding {
   /**
    * The same object bind received, cast to ConstraintLayout; getRoot returns it, so callers add
    * or remove the whole form through either.
    */
   public final ConstraintLayout rootView;
   /**
    * The only ConstraintLayout child kept as a field; the other ConstraintLayout children that
    * bind finds are checked and then dropped.
    */
   public final ConstraintLayout contentLayout;
   public final TextInputEditText nameInput;
   public final TextInputEditText emailInput;
   public final TextInputEditText phoneInput;
   public final TextInputEditText addressInput;
   public final TextInputEditText remarkInput;
   public final ImageView avatarImage;
   public final ImageView closeImage;
   public final TextView titleText;
   public final BLTextView submitButton;

   /**
    * Stores each reference as given, with no null checks. bind calls it only after every lookup
    * has succeeded, so direct callers must pass non-null views themselves.
    */
   public EditProfileBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText remarkInput, ImageView avatarImage, ImageView closeImage, TextView titleText, BLTextView submitButton) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.phoneInput = phoneInput;
      this.addressInput = addressInput;
      this.remarkInput = remarkInput;
      this.avatarImage = avatarImage;
      this.closeImage = closeImage;
      this.titleText = titleText;
      this.submitButton = submitButton;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with a null parent and attachToRoot false, so the tree is detached and the root's
    * XML layout parameters are not applied until a parent adds getRoot(); bind then checks the
    * tree.
    */
   public static EditProfileBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559040, null, false));
   }

   /**
    * Each lookup is guarded by its own null check, so the constructor is reached only when all
    * sixteen views exist. A view found under an ID but of another class fails at its cast with
    * ClassCastException rather than on the missing-view path.
    */
   public static EditProfileBinding bind(View rootView) {
      // id is set before each lookup, so when a null check fails and control falls out of the
      // nesting, it holds exactly the ID that was absent.
      int id = 2131362119;
      // Looked up only to prove the layout has this view; like headerLayout, the three scroll
      // layouts and submitContainer, it never reaches the constructor.
      ConstraintLayout boundedLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362119);
      if (boundedLayout != null) {
         id = 2131362106;
         ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362106);
         if (contentLayout != null) {
            id = 2131362156;
            ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362156);
            if (headerLayout != null) {
               id = 2131362447;
               TextInputEditText nameInput = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362447);
               if (nameInput != null) {
                  id = 2131362448;
                  TextInputEditText emailInput = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362448);
                  if (emailInput != null) {
                     id = 2131362453;
                     TextInputEditText phoneInput = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362453);
                     if (phoneInput != null) {
                        id = 2131362456;
                        TextInputEditText addressInput = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362456);
                        if (addressInput != null) {
                           id = 2131362457;
                           TextInputEditText remarkInput = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362457);
                           if (remarkInput != null) {
                              id = 2131362679;
                              ConstraintLayout scrollContent = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362679);
                              if (scrollContent != null) {
                                 id = 2131362682;
                                 ConstraintLayout scrollLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362682);
                                 if (scrollLayout != null) {
                                    id = 2131362684;
                                    ConstraintLayout scrollView = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362684);
                                    if (scrollView != null) {
                                       id = 2131362770;
                                       ImageView avatarImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131362770);
                                       if (avatarImage != null) {
                                          id = 2131362721;
                                          ImageView closeImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131362721);
                                          if (closeImage != null) {
                                             id = 2131363750;
                                             ConstraintLayout submitContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363750);
                                             if (submitContainer != null) {
                                                id = 2131363810;
                                                TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 2131363810);
                                                if (titleText != null) {
                                                   id = 2131364223;
                                                   BLTextView submitButton = (BLTextView)ViewBindings.findChildViewById(rootView, 2131364223);
                                                   if (submitButton != null) {
                                                      // rootView is cast without a check, so a root of
                                                      // another class throws ClassCastException here even
                                                      // after every child was found.
                                                      return new EditProfileBinding((ConstraintLayout)rootView, contentLayout, nameInput, emailInput, phoneInput, addressInput, remarkInput, avatarImage, closeImage, titleText, submitButton);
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

      // Reached only after a lookup returned null. Example: if every view up to closeImage exists
      // but the lookup of 2131363750 fails, id is 2131363750 and its resource name goes into the
      // message; later views are never checked, so only the first gap is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
