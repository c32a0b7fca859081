/*
 * Binds an inflated layout that holds an EditText, a toolbar and two text views. bind checks seven
 * children in a fixed nested order and throws with the name of the first missing id if any lookup
 * fails.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeActivityPersonEditBioBinding implements ViewBinding {

   public final ConstraintLayout rootView;

   public final EditText input;

   public final MaterialToolbar toolbar;

   public final TextView titleText;

   public final TextView subtitleText;

   /**
    * Arguments map by position: the first TextView becomes titleText and the second subtitleText.
    * Both have the same type, so swapping them compiles without any warning.
    */
   public MeActivityPersonEditBioBinding(ConstraintLayout constraintLayout, EditText editText, MaterialToolbar materialToolbar, TextView textView, TextView textView2) {
      this.rootView = constraintLayout;
      this.input = editText;
      this.toolbar = materialToolbar;
      this.titleText = textView;
      this.subtitleText = textView2;
   }

   public static MeActivityPersonEditBioBinding bind(View view) {
      // Each viewId assignment comes right before its lookup, so a null at any depth falls through
      // to the throw with viewId naming that lookup. For example, if the EditText is found but
      // 2131363724 is not, the message names 2131363724.
      int viewId = 2131362449;
      EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362449);
      if (editText != null) {
         viewId = 2131363724;
         ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363724);
         if (constraintLayout != null) {
            viewId = 2131363750;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363750);
            if (textView != null) {
               viewId = 2131363760;
               MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363760);
               if (toolbar != null) {
                  viewId = 2131364398;
                  TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131364398);
                  if (titleText != null) {
                     viewId = 2131364421;
                     TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364421);
                     if (textView3 != null) {
                        viewId = 2131364467;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364467);
                        if (textView2 != null) {
                           // titleText receives the view found at 2131364398 and subtitleText the
                           // view at 2131364421. The cast requires the root to be a
                           // ConstraintLayout.
                           return new MeActivityPersonEditBioBinding((ConstraintLayout) view, editText, toolbar, titleText, textView3);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static MeActivityPersonEditBioBinding inflate(LayoutInflater layoutInflater) {
      // The tree is built detached from any parent, and attaching getRoot() is left to the caller.
      return bind(layoutInflater.inflate(2131559050, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
