/*
 * Binds an inflated layout with left and right containers, their icons, a toolbar and a title.
 * bind walks eleven required ids in a fixed nested order and throws with the name of the first one
 * that cannot be found. Otherwise it builds the binding from the root and the views passed to the
 * constructor.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeActivityPersonEditGenderBinding implements ViewBinding {

   public final ConstraintLayout rootView;

   public final LinearLayout leftContainer;

   public final ImageView leftIcon;

   public final LinearLayout rightContainer;

   public final ImageView rightIcon;

   public final MaterialToolbar toolbar;

   public final TextView titleText;

   /**
    * Arguments map by position, not by name. The two ImageViews become leftIcon then rightIcon,
    * and the two LinearLayouts become leftContainer then rightContainer, so passing either pair
    * swapped compiles but mirrors the two sides.
    */
   public MeActivityPersonEditGenderBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, MaterialToolbar materialToolbar, TextView textView) {
      this.rootView = constraintLayout;
      this.leftContainer = linearLayout;
      this.leftIcon = imageView;
      this.rightContainer = linearLayout2;
      this.rightIcon = imageView2;
      this.toolbar = materialToolbar;
      this.titleText = textView;
   }

   public static MeActivityPersonEditGenderBinding bind(View view) {
      // viewId is set before each findChildViewById, so when a null result drops out of the nested
      // ifs the throw reports exactly that lookup; for example, a missing rightIcon leaves viewId
      // at 2131362888.
      int viewId = 2131362101;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362101);
      if (textView != null) {
         viewId = 2131362584;
         TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362584);
         if (textView2 != null) {
            viewId = 2131362823;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362823);
            if (leftIcon != null) {
               viewId = 2131362888;
               ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362888);
               if (rightIcon != null) {
                  viewId = 2131363109;
                  LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131363109);
                  if (leftContainer != null) {
                     viewId = 2131363120;
                     LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131363120);
                     if (rightContainer != null) {
                        viewId = 2131363750;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363750);
                        if (textView3 != null) {
                           viewId = 2131363760;
                           MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363760);
                           if (toolbar != null) {
                              viewId = 2131364116;
                              TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364116);
                              if (textView4 != null) {
                                 viewId = 2131364242;
                                 TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364242);
                                 if (textView5 != null) {
                                    viewId = 2131364398;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131364398);
                                    if (textView6 != null) {
                                       // titleText is the view found at 2131364398, the last id
                                       // checked, so all eleven lookups must succeed before this
                                       // runs. The root must be a ConstraintLayout or the cast
                                       // throws.
                                       return new MeActivityPersonEditGenderBinding((ConstraintLayout)view, leftIcon, rightIcon, leftContainer, rightContainer, toolbar, textView6);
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

      // getResourceName turns the failing integer id into its qualified resource name for the
      // exception message.
      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static MeActivityPersonEditGenderBinding inflate(LayoutInflater layoutInflater) {
      // Inflation has no parent and does not attach, so the caller adds getRoot() to its own
      // hierarchy.
      return bind(layoutInflater.inflate(2131559051, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
