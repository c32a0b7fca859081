/*
 * Binds the item_select_text_pop layout, a LinearLayout root holding an ImageView, ivPopIcon, and
 * a TextView, tvPopFunc. bind finds the two children by id and reuses the root for llPopItem, so
 * llPopItem and getRoot return the same object. A missing child stops bind with a
 * NullPointerException naming its id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemSelectTextPopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPopIcon;

  public final LinearLayout llPopItem;

  public final TextView tvPopFunc;

  private ItemSelectTextPopBinding(LinearLayout rootView, ImageView ivPopIcon,
      LinearLayout llPopItem, TextView tvPopFunc) {
    this.rootView = rootView;
    this.ivPopIcon = ivPopIcon;
    this.llPopItem = llPopItem;
    this.tvPopFunc = tvPopFunc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSelectTextPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectTextPopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches, so it returns the root rather than parent; with
    // attachToParent true, the root is added to parent below.
    View root = inflater.inflate(R.layout.item_select_text_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectTextPopBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if both children are absent the exception names iv_pop_icon.
      id = R.id.iv_pop_icon;
      ImageView ivPopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPopIcon == null) {
        break missingId;
      }

      // The root layout itself is the pop item.
      LinearLayout llPopItem = (LinearLayout) rootView;

      id = R.id.tv_pop_func;
      TextView tvPopFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopFunc == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llPopItem; a root that is not a
      // LinearLayout has already thrown ClassCastException at the earlier cast, after the
      // iv_pop_icon lookup.
      return new ItemSelectTextPopBinding((LinearLayout) rootView, ivPopIcon, llPopItem,
          tvPopFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
