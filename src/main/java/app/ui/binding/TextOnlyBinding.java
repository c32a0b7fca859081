/*
 * Wraps a layout whose root is a lone TextView. inflate builds it without a parent, and bind casts
 * it into the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {

   public final TextView rootView;

   public TextOnlyBinding(TextView rootView) {
     this.rootView = rootView;
   }

   /**
    * A null root throws a NullPointerException with the message "rootView". A root that is not a
    * TextView fails the cast instead.
    */
   public static TextOnlyBinding bind(View rootView) {
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }
      return new TextOnlyBinding((TextView)rootView);
   }

   public static TextOnlyBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559101, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
