/*
 * Gives typed access to the popup menu layout: a RelativeLayout root that holds one ListView. The
 * inflate overloads build the tree and pass it to bind. bind either returns a binding with that
 * ListView or throws NullPointerException naming conversation_pop_list.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class PopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView conversationPopList;

  /**
   * Only bind constructs this, with a ListView already found under the root.
   */
  private PopMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView conversationPopList) {
    this.rootView = rootView;
    this.conversationPopList = conversationPopList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // With a single required child, the labeled block has only one exit: conversation_pop_list was
    // not found.
    missingId: {
      id = R.id.conversation_pop_list;
      ListView conversationPopList = ViewBindings.findChildViewById(rootView, id);
      if (conversationPopList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new PopMenuBinding((RelativeLayout) rootView, conversationPopList);
    }
    // The name lookup always resolves conversation_pop_list on this path, because id is assigned
    // only once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
