/*
 * Typed holder for the views of one inflated login layout: inflate or bind looks up each required
 * child by id once, and the fields then give cast-free access to them. bind is the single place
 * that checks the layout, and it fails fast rather than returning a half-filled binding.
 */
package app.login2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.fragment_oauth_login (OauthLoginFragment, the guest login sheet): close icon, last-login avatar and title, the agreement text, the Facebook, Google and phone buttons, and the welcome footer.
 */
public final class CardPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView thirdButton;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private CardPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull ImageView avatar, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView firstButton, @NonNull TextView secondButton, @NonNull TextView thirdButton, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false and attaches by hand, so the returned view is the layout's own root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oauth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPanelBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Labeled block: each lookup stores its id before the null check, so a break leaves id naming
    // the missing view; falling through to the return means all nine views were found.
    missingId: {
      id = R.id.content;
      // findChildViewById searches rootView's descendants and yields null when the id is absent,
      // which the check below turns into a break.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.first_button;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      TextView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top-level element to be a ConstraintLayout, or
      // this throws ClassCastException.
      return new CardPanelBinding((ConstraintLayout) rootView, content, icon, avatar, titleText, subtitleText, firstButton, secondButton, thirdButton, footerText);
    }
    // Reached only by a break; getResourceName gives the id's package:type/name form, e.g. the
    // name of R.id.icon when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here, at bind time, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
