/*
 * Binds a LinearLayout-rooted layout holding a RecyclerView and a MaterialToolbar. inflate builds
 * the tree and bind checks three children in order before constructing the binding. The first
 * missing child is reported by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerToolbarBinding implements ViewBinding {

   public final LinearLayout rootView;

   public final RecyclerView recyclerView;

   public final MaterialToolbar toolbar;

   public RecyclerToolbarBinding(LinearLayout linearLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
      this.rootView = linearLayout;
      this.recyclerView = recyclerView;
      this.toolbar = materialToolbar;
   }

   public static RecyclerToolbarBinding bind(View view) {
      int viewId = 2131363490;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363490);
      if (recyclerView != null) {
         viewId = 2131363750;
         // This TextView is required but no field keeps it. If it is missing, bind throws with
         // this ID's name even though the recycler was already found.
         TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363750);
         if (textView != null) {
            viewId = 2131363760;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363760);
            if (toolbar != null) {
               // The root is cast to LinearLayout, so a root of a different type fails with a
               // ClassCastException.
               return new RecyclerToolbarBinding((LinearLayout)view, recyclerView, toolbar);
            }
         }
      }

      String resourceId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
   }

   public static RecyclerToolbarBinding inflate(LayoutInflater layoutInflater) {
      // The layout is inflated without a parent and not attached, so the caller places getRoot()
      // in its own container.
      return bind(layoutInflater.inflate(2131559047, null, false));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
