/*
 * Binds a ConstraintLayout-rooted layout that holds an image and three text views. inflate creates
 * the tree and bind resolves the children in a fixed order before building the binding. The first
 * child that is not found aborts bind with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageThreeTextBinding implements ViewBinding {

   public final ConstraintLayout rootView;

   public final TextView footerText;

   public final ImageView icon;

   public final TextView subtitleText;

   public final TextView titleText;

   /**
    * The three TextViews are assigned in order to titleText, subtitleText and footerText, which
    * matches the order in which bind finds them.
    */
   public ImageThreeTextBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
      this.rootView = constraintLayout;
      this.icon = imageView;
      this.titleText = textView;
      this.subtitleText = textView2;
      this.footerText = textView3;
   }

   public static ImageThreeTextBinding bind(View view) {
      int viewId = 2131362720;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362720);
      if (imageView != null) {
         viewId = 2131363973;
         // This BLTextView is required, so bind fails if it is absent, but it is not kept in any
         // field.
         BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, 2131363973);
         if (bLTextView != null) {
            viewId = 2131364044;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364044);
            if (textView != null) {
               viewId = 2131364171;
               TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364171);
               if (textView2 != null) {
                  viewId = 2131364260;
                  TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364260);
                  if (textView3 != null) {
                     return new ImageThreeTextBinding((ConstraintLayout)view, imageView, textView, textView2, textView3);
                  }
               }
            }
         }
      }

      // viewId holds the last ID tried. For example, if the first three lookups succeed and the
      // fourth returns null, viewId is 2131364171.
      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static ImageThreeTextBinding inflate(LayoutInflater layoutInflater) {
      return bind(layoutInflater.inflate(2131559107, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
