/*
 * Binds a RelativeLayout-rooted layout that contains an image view and a RecyclerView. bind looks
 * up the image first and the list second, and returns the binding only when both exist. A missing
 * one stops the search and raises a NullPointerException naming its resource. inflate supplies a
 * fresh, unattached layout to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final ImageView imageView;
   public final RecyclerView recyclerView;

   public ListPanelBinding(RelativeLayout rootView, ImageView imageView, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.recyclerView = recyclerView;
   }

   public static ListPanelBinding bind(View view) {
      int id = 2131362803;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if(imageView != null) {
         id = 2131363553;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if(recyclerView != null) {
            // The root is cast without a check, so bind expects the passed view itself to be a
            // RelativeLayout, not one of its children.
            return new ListPanelBinding((RelativeLayout)view, imageView, recyclerView);
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   public static ListPanelBinding inflate(LayoutInflater inflater) {
      // No parent is given, so the root stays unattached until the caller adds it to a container.
      return bind(inflater.inflate(2131558501, null, false));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
