/*
 * Holds typed references to the views of one inflated layout. inflate builds a detached view tree
 * and hands it to bind. bind finds each required child by id, wraps included sub-layouts in their
 * own binding classes, and returns an instance whose getRoot is that tree. If any child is absent,
 * bind throws rather than returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateBinding titleLayout;

  @NonNull
  public final FooterPanelBinding tvBack;

  @NonNull
  public final MaterialToolbar toolbar;

  public ContentPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateBinding titleLayout, @NonNull FooterPanelBinding tvBack,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the tree outside any hierarchy,
    // so the caller must add getRoot() to a container.
    return bind(inflater.inflate(2131559055, null, false));
  }

  @NonNull
  public static ContentPagerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      id = 2131362660;
      // findChildViewById searches the root's descendants, not the root itself.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included root is bound as soon as it is found, before any of the later lookups run.
      EmptyStateBinding binding_titleLayout = EmptyStateBinding.bind(titleLayout);

      id = 2131362670;
      View tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      FooterPanelBinding binding_tvBack = FooterPanelBinding.bind(tvBack);

      id = 2131363750;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root of another class therefore
      // fails here with ClassCastException rather than with the missing-view error.
      return new ContentPagerBinding((ConstraintLayout) rootView, binding_titleLayout,
          binding_tvBack, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message. The block stops
    // at the first failed lookup, so only that one id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
