/*
 * Binds a profile-style screen layout and keeps five of its children as fields: a result list, a
 * StateLayout, a toolbar, a name text and a UserAvatar. inflate builds the detached tree and
 * passes it to bind. bind looks up seven children in a fixed order and builds the binding only
 * when all seven exist. The image looked up first and the text view fifth are checked but never
 * stored. A missing child raises a NullPointerException naming the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tv.velnelin.live.common.ui.widget.UserAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding2 implements ViewBinding {
   public final ConstraintLayout rootView;
   public final RecyclerView resultList;
   /**
    * StateLayout from the statelayout library; bind requires it to be present before the toolbar
    * is looked up.
    */
   public final StateLayout stateLayout;
   public final MaterialToolbar toolbar;
   public final TextView nameText;
   /**
    * The last view checked; set only when all six earlier lookups succeeded.
    */
   public final UserAvatar avatar;

   /**
    * Takes the five kept views; the two checked-only views have no parameter.
    */
   public ProfileBinding2(ConstraintLayout rootView, RecyclerView resultList, StateLayout stateLayout, MaterialToolbar toolbar, TextView nameText, UserAvatar avatar) {
      this.rootView = rootView;
      this.resultList = resultList;
      this.stateLayout = stateLayout;
      this.toolbar = toolbar;
      this.nameText = nameText;
      this.avatar = avatar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflates detached with a null parent, leaving attachment to the caller.
    */
   public static ProfileBinding2 inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559045, null, false));
   }

   /**
    * id follows the walk so the error names the view that is missing, not one found earlier.
    */
   public static ProfileBinding2 bind(View rootView) {
      int id = 2131362850;
      // Required to exist but discarded after the check.
      ImageView coverImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131362850);
      if (coverImage != null) {
         id = 2131363501;
         RecyclerView resultList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363501);
         if (resultList != null) {
            id = 2131363667;
            StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(rootView, 2131363667);
            if (stateLayout != null) {
               id = 2131363760;
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, 2131363760);
               if (toolbar != null) {
                  id = 2131364204;
                  // Also checked only; removing it from the layout would make bind throw even
                  // though no field uses it.
                  TextView loadingText = (TextView)ViewBindings.findChildViewById(rootView, 2131364204);
                  if (loadingText != null) {
                     id = 2131364260;
                     TextView nameText = (TextView)ViewBindings.findChildViewById(rootView, 2131364260);
                     if (nameText != null) {
                        id = 2131364570;
                        UserAvatar avatar = (UserAvatar)ViewBindings.findChildViewById(rootView, 2131364570);
                        if (avatar != null) {
                           return new ProfileBinding2((ConstraintLayout)rootView, resultList, stateLayout, toolbar, nameText, avatar);
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if everything through the toolbar exists but the lookup of 2131364204 returns
      // null, id is 2131364204 and that name is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
