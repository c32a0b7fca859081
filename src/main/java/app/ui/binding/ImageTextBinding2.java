package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding2 implements b0.a_2 {

   public final ConstraintLayout rootView;

   public final ImageView image;

   public final TextView label;

   public ImageTextBinding2(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
      this.rootView = constraintLayout;
      this.image = imageView;
      this.label = textView;
   }

   public static ImageTextBinding2 bind(View view) {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException before
      // a missing child can be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) view;
      int viewId = 2131362759;
      ImageView imageView = (ImageView) b0.b_2.a(view, 2131362759);
      if (imageView != null) {
         viewId = 2131364463;
         TextView textView = (TextView) b0.b_2.a(view, 2131364463);
         if (textView != null) {
            return new ImageTextBinding2(rootLayout, imageView, textView);
         }
      }

      // This is reached when either lookup returns null, and viewId then holds that view's id.
      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static ImageTextBinding2 inflate(LayoutInflater layoutInflater) {
      // The caller must attach the detached root.
      return bind(layoutInflater.inflate(2131559102, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
