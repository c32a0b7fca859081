/*
 * Binds a list screen with a LinearLayout root: a shadow container, a toolbar bound as a nested
 * LiveCardBinding, an empty-state view and a RecyclerView. bind finds each child in order and
 * throws on the first one missing. The toolbar is wrapped by LiveCardBinding.bind immediately
 * after it is found, before the empty view and list lookups run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import app.databinding.LiveCardBinding;

public final class ShadowListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ShadowLayout shadowLayout;

  /**
   * Nested binding built from the view under the toolbar id rather than the raw view, so callers
   * reach its children through this object.
   */
  public final LiveCardBinding toolbar;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  public final View emptyView;

  public final RecyclerView listView;

  public ShadowListBinding(LinearLayout rootView, ShadowLayout shadowLayout,
      LiveCardBinding toolbar, View emptyView,
      RecyclerView listView) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ShadowListBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent; the caller must attach getRoot().
    return bind(inflater.inflate(2131558725, null, false));
  }

  public static ShadowListBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks here with id on the view that was missing, and that id's name
    // goes into the thrown message.
    missingId: {
      id = 2131362705;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = 2131362708;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      // Declared unassigned; the else break means it is definitely assigned whenever control
      // reaches the constructor call.
      LiveCardBinding bindingToolbar;
      if (toolbar != null) {
        // Called before the empty view and list lookups, so a failure inside the nested bind
        // propagates from here and the later lookups are never made.
        bindingToolbar = LiveCardBinding.bind(toolbar);
      } else {
        break missingId;
      }

      id = 2131363026;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = 2131363491;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before any wrong root type.
      return new ShadowListBinding((LinearLayout) rootView, shadowLayout, bindingToolbar,
          emptyView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
