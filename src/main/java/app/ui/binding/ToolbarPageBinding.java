/*
 * Binds the views of the toolbar_page layout to typed fields. inflate creates the layout without a
 * parent and passes it to bind. bind searches the root for each required id in a fixed order. It
 * either builds the binding from the views it keeps or throws naming the first id that had no
 * matching view. The root must be a ConstraintLayout, and each view's class must match the type
 * declared for its lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import tv.velnelin.live.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  public ToolbarPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView levelText, @NonNull TextView tagText,
      @NonNull TextView infoText, @NonNull TextView priceText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.levelText = levelText;
    this.tagText = tagText;
    this.infoText = infoText;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller must add getRoot to a container before it is
    // shown.
    return bind(inflater.inflate(R.layout.toolbar_page, null, false));
  }

  @NonNull
  public static ToolbarPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still names the id that failed.
    int id;
    missingId: {
      // The order runs action_button, content_layout, title, toolbar, then the text ids; when
      // several ids are absent, this order decides which one the exception names.
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type sets the cast inside the generic lookup, so a view with this id that is
      // not a MaterialToolbar throws ClassCastException instead of the missing-view exception.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.info_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // levelText holds the view with id tag1 and tagText the one with id info_tag; the other
      // fields match their id names.
      return new ToolbarPageBinding((ConstraintLayout) rootView, actionButton, contentLayout,
          toolbar, titleText, subtitleText, levelText, tagText, infoText, priceText, footerText);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
