/*
 * Binds a ConstraintLayout-rooted layout made of one image and two text views. inflate builds the
 * tree with no parent, and bind finds each child by ID, stopping at the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTwoTextBinding implements ViewBinding {

   public final ConstraintLayout rootView;

   public final ImageView icon;

   public final TextView subtitleText;

   public final TextView titleText;

   /**
    * titleText receives the first TextView and subtitleText the second, matching the order in
    * which bind passes them.
    */
   public ImageTwoTextBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
      this.rootView = constraintLayout;
      this.icon = imageView;
      this.titleText = textView;
      this.subtitleText = textView2;
   }

   public static ImageTwoTextBinding bind(View view) {
      int viewId = 2131362856;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362856);
      if (imageView != null) {
         viewId = 2131364260;
         TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364260);
         if (textView != null) {
            viewId = 2131364455;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364455);
            if (textView2 != null) {
               return new ImageTwoTextBinding((ConstraintLayout)view, imageView, textView, textView2);
            }
         }
      }

      // The lookups stop at the first null. For example, when the image is found but the first
      // text view is not, viewId is 2131364260 here and the message names that ID.
      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static ImageTwoTextBinding inflate(LayoutInflater layoutInflater) {
      return bind(layoutInflater.inflate(2131559103, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
