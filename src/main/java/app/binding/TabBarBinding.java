/*
 * Binds a tab bar of five DrawableTextView tabs, a badge TextView and a footer that is bound
 * through LiveRoomInfoBinding. bind looks up each child in a fixed order and also requires a
 * FrameLayout container that it does not keep. The footer is bound last, so its own checks run
 * only after the tab bar's views have resolved. Any missing view ends the labeled block and leads
 * to a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.base.ui.widget.DrawableTextView;

public final class TabBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView tab1;

  @NonNull
  public final DrawableTextView tab2;

  @NonNull
  public final DrawableTextView tab3;

  @NonNull
  public final DrawableTextView tab4;

  @NonNull
  public final DrawableTextView tab5;

  @NonNull
  public final TextView badgeText;

  /**
   * A nested binding, built from the footer child view by LiveRoomInfoBinding.bind.
   */
  @NonNull
  public final LiveRoomInfoBinding footer;

  public TabBarBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableTextView tab1,
      @NonNull DrawableTextView tab2, @NonNull DrawableTextView tab3,
      @NonNull DrawableTextView tab4, @NonNull DrawableTextView tab5,
      @NonNull TextView badgeText, @NonNull LiveRoomInfoBinding footer) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.badgeText = badgeText;
    this.footer = footer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent; bind then requires its root to be a ConstraintLayout.
    return bind(inflater.inflate(2131558716, null, false));
  }

  @NonNull
  public static TabBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362015;
      DrawableTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = 2131362021;
      DrawableTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = 2131362024;
      DrawableTextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = 2131362027;
      DrawableTextView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = 2131362035;
      DrawableTextView tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      // Required like the tabs, but the FrameLayout it finds is not passed on to the binding.
      id = 2131362522;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131364243;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131364582;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Runs after the null check, so it always receives a non-null view; an exception raised
      // inside it propagates out of this bind uncaught.
      LiveRoomInfoBinding footerBinding = LiveRoomInfoBinding.bind(footer);

      return new TabBarBinding((ConstraintLayout) rootView, tab1, tab2, tab3, tab4, tab5, badgeText,
          footerBinding);
    }
    // id holds the footer's ID if the footer lookup was the one that failed, but a failure inside
    // the nested bind never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
