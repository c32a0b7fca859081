/*
 * Gives typed access to the seven child views of this list screen: a toolbar, a scroll container,
 * a switch, two text views, a list and an add button. inflate builds the view tree and passes it
 * to bind. bind resolves each view by id in declaration order and stops at the first one that is
 * absent. A binding that is returned holds only fixed references and does no further lookups.
 */
package tv.velnelin.live.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.im.R;

/**
 * View binding of R.layout.im_activity_message_put_list. Auto greeting list: switch, tip, intro list and add button.
 */
public final class ImActivityMessagePutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwitchCompat switchAutoSayHi;

  @NonNull
  public final TextView tvSayHiTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Runs only after bind has checked each argument for null.
   */
  private ImActivityMessagePutListBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull NestedScrollView nestedScrollView, @NonNull SwitchCompat switchAutoSayHi, @NonNull TextView tvSayHiTip, @NonNull TextView tvCount, @NonNull RecyclerView recyclerView, @NonNull TextView btnAdd) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nestedScrollView = nestedScrollView;
    this.switchAutoSayHi = switchAutoSayHi;
    this.tvSayHiTip = tvSayHiTip;
    this.tvCount = tvCount;
    this.recyclerView = recyclerView;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityMessagePutListBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent without attaching, so the inflater discards the root's XML
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityMessagePutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent but not into it keeps the root's XML layout params, and the
    // explicit addView then attaches it. A true attachToParent with a null parent fails inside
    // addView.
    View root = inflater.inflate(R.layout.im_activity_message_put_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityMessagePutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.switch_auto_say_hi;
      // findChildViewById returns its generic type unchecked, so a view with this id but of
      // another class fails here with ClassCastException, not with the missing-id error.
      SwitchCompat switchAutoSayHi = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSayHi == null) {
        break missingId;
      }

      id = R.id.tv_say_hi_tip;
      TextView tvSayHiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHiTip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is a ConstraintLayout.
      return new ImActivityMessagePutListBinding((ConstraintLayout) rootView, toolbar, nestedScrollView, switchAutoSayHi, tvSayHiTip, tvCount, recyclerView, btnAdd);
    }
    // Reached only through a break; getResourceName throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
