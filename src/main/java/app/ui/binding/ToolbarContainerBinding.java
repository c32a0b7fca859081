/*
 * Binds a layout with a FrameLayout container and a toolbar under a ConstraintLayout root. Only
 * the toolbar is kept. inflate builds the detached tree and passes it to bind. bind checks the
 * container first and the toolbar second, and both must exist. A missing one is reported by name
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarContainerBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MaterialToolbar toolbar;

   /**
    * Takes only the toolbar; the container has no parameter or field.
    */
   public ToolbarContainerBinding(ConstraintLayout rootView, MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Null parent and no attach, leaving getRoot() unattached.
    */
   public static ToolbarContainerBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559041, null, false));
   }

   public static ToolbarContainerBinding bind(View rootView) {
      int id = 2131362569;
      // Required but not stored, so callers cannot reach this container through the binding.
      FrameLayout contentContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362569);
      if (contentContainer != null) {
         id = 2131363760;
         MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, 2131363760);
         if (toolbar != null) {
            return new ToolbarContainerBinding((ConstraintLayout)rootView, toolbar);
         }
      }

      // Example: if the container is missing, id is still 2131362569 and the toolbar is never
      // looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
