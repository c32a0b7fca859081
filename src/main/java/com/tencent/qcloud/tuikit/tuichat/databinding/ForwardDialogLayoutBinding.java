/*
 * Holds the three Buttons of forward_dialog_layout, with IDs cancel_action, forward_merge and
 * forward_one_by_one, under a LinearLayout root. A caller inflates or binds the tree and then
 * works with the public fields; the binding itself sets no listeners.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ForwardDialogLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and are always non-null, because bind
   * refuses to build the binding when any button is missing.
   */
  public final Button cancelAction;

  public final Button forwardMerge;

  public final Button forwardOneByOne;

  private ForwardDialogLayoutBinding(LinearLayout rootView, Button cancelAction,
      Button forwardMerge, Button forwardOneByOne) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.forwardMerge = forwardMerge;
    this.forwardOneByOne = forwardOneByOne;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ForwardDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForwardDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.forward_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ForwardDialogLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_action;
      Button cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.forward_merge;
      Button forwardMerge = ViewBindings.findChildViewById(rootView, id);
      if (forwardMerge == null) {
        break missingId;
      }

      id = R.id.forward_one_by_one;
      Button forwardOneByOne = ViewBindings.findChildViewById(rootView, id);
      if (forwardOneByOne == null) {
        break missingId;
      }

      // Each button ID is checked in turn with the same break pattern. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ForwardDialogLayoutBinding((LinearLayout) rootView, cancelAction, forwardMerge,
          forwardOneByOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
