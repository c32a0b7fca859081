/*
 * Binds a paged-list screen layout and exposes six children with the root. They are a button, an
 * image, a PageRefreshLayout, two RecyclerViews and a toolbar. inflate builds the detached tree
 * and passes it to bind, which looks the six up in a fixed order. It builds the binding only when
 * all of them are present. Every view bind finds is kept as a field. A missing one yields a
 * NullPointerException naming the first ID that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageListBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MaterialButton submitButton;
   public final ImageView avatarImage;
   /**
    * Library refresh container; bind requires it to exist and be of this class before the two
    * lists are looked up.
    */
   public final PageRefreshLayout refreshLayout;
   public final RecyclerView itemList;
   public final RecyclerView headerList;
   public final MaterialToolbar toolbar;

   /**
    * Assigns without validation; bind passes each view only after its null check.
    */
   public PageListBinding(ConstraintLayout rootView, MaterialButton submitButton, ImageView avatarImage, PageRefreshLayout refreshLayout, RecyclerView itemList, RecyclerView headerList, MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.submitButton = submitButton;
      this.avatarImage = avatarImage;
      this.refreshLayout = refreshLayout;
      this.itemList = itemList;
      this.headerList = headerList;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Null parent, not attached; the caller adds getRoot() to a hierarchy.
    */
   public static PageListBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559042, null, false));
   }

   /**
    * Each lookup's result is tested before the next starts, so id always equals the ID of the view
    * whose absence ends the walk.
    */
   public static PageListBinding bind(View rootView) {
      int id = 2131362026;
      MaterialButton submitButton = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131362026);
      if (submitButton != null) {
         id = 2131362850;
         // The same ID is also looked up in ProfileBinding2, where it is checked but not stored;
         // here it becomes the avatarImage field.
         ImageView avatarImage = (ImageView)ViewBindings.findChildViewById(rootView, 2131362850);
         if (avatarImage != null) {
            id = 2131363506;
            PageRefreshLayout refreshLayout = (PageRefreshLayout)ViewBindings.findChildViewById(rootView, 2131363506);
            if (refreshLayout != null) {
               id = 2131363555;
               RecyclerView itemList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363555);
               if (itemList != null) {
                  id = 2131363556;
                  RecyclerView headerList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363556);
                  if (headerList != null) {
                     id = 2131363760;
                     MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, 2131363760);
                     if (toolbar != null) {
                        // The root is cast to ConstraintLayout, so a differently typed root fails
                        // here after all lookups succeeded.
                        return new PageListBinding((ConstraintLayout)rootView, submitButton, avatarImage, refreshLayout, itemList, headerList, toolbar);
                     }
                  }
               }
            }
         }
      }

      // Example: if the button, image, refresh layout and itemList exist but 2131363556 does not,
      // id is 2131363556 and its name is thrown.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
