/*
 * Binds the FAQ title item layout: a ConstraintLayout root with an image and a text label. bind
 * finds both children and builds the binding, or throws a NullPointerException naming the first ID
 * it could not find. inflate gives bind a freshly inflated, unattached root.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeItemFaqTitleBinding implements ViewBinding {

   public final ConstraintLayout rootView;

   public final ImageView image;

   public final TextView label;

   public MeItemFaqTitleBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
      this.rootView = constraintLayout;
      this.image = imageView;
      this.label = textView;
   }

   public static MeItemFaqTitleBinding bind(View view) {
      // The cast comes before any lookup, so a root of the wrong class fails with
      // ClassCastException even when both children exist.
      ConstraintLayout rootLayout = (ConstraintLayout) view;
      int viewId = 2131362759;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362759);
      if (imageView != null) {
         viewId = 2131364463;
         TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364463);
         if (textView != null) {
            return new MeItemFaqTitleBinding(rootLayout, imageView, textView);
         }
      }

      // This line is reached only when a lookup returned null, and viewId then holds that lookup's
      // ID. For example, it holds 2131364463 when the image was found but the label was not.
      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static MeItemFaqTitleBinding inflate(LayoutInflater layoutInflater) {
      return bind(layoutInflater.inflate(2131559102, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
