/*
 * Binds a ConstraintLayout-rooted layout with one TextImageView and two text views. inflate
 * creates the tree without a parent, and bind looks up the children in a fixed order. It builds
 * the binding only when all three are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.common.ui.widget.TextImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextImageBinding implements ViewBinding {

   public final ConstraintLayout rootView;

   public final TextImageView badgeText;

   public final TextView subtitleText;

   public final TextView titleText;

   /**
    * titleText receives the first TextView and subtitleText the second, matching the order in
    * which bind finds them.
    */
   public TextImageBinding(ConstraintLayout constraintLayout, TextImageView textImageView, TextView textView, TextView textView2) {
      this.rootView = constraintLayout;
      this.badgeText = textImageView;
      this.titleText = textView;
      this.subtitleText = textView2;
   }

   public static TextImageBinding bind(View view) {
      int viewId = 2131364001;
      TextImageView textImageView = (TextImageView) ViewBindings.findChildViewById(view, 2131364001);
      if (textImageView != null) {
         viewId = 2131364055;
         TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364055);
         if (textView != null) {
            viewId = 2131364483;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364483);
            if (textView2 != null) {
               return new TextImageBinding((ConstraintLayout)view, textImageView, textView, textView2);
            }
         }
      }

      // viewId is the ID of the first lookup that returned null. For example, if the TextImageView
      // is missing, it is still 2131364001, and its resource name ends up in the exception
      // message.
      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static TextImageBinding inflate(LayoutInflater layoutInflater) {
      return bind(layoutInflater.inflate(2131559104, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
