/*
 * Holds typed references to the views of one screen layout: three tab labels, a Lottie loading
 * animation, message and title text, and a nested footer binding. inflate builds the view tree
 * from a layout resource without a parent and hands it to bind. bind looks up each required child
 * by id in a fixed order. It either returns a fully populated instance or throws naming the first
 * id it could not find. Every field is final and set once in the constructor, so a binding
 * reflects exactly the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tv.velnelin.live.base.ui.widget.DrawableTextView;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final DrawableTextView tabOneText;

  @NonNull
  public final DrawableTextView tabThreeText;

  @NonNull
  public final DrawableTextView tabTwoText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional. Three of them share the DrawableTextView type and two share
   * TextView, so swapping tabOneText, tabThreeText and tabTwoText, or messageText and titleText,
   * still compiles but binds the wrong view.
   */
  public ActivityLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView tabOneText, @NonNull DrawableTextView tabThreeText,
      @NonNull DrawableTextView tabTwoText, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull FooterBinding footer) {
    this.root = rootView;
    this.footer = footer;
    this.loadingAnimation = loadingAnimation;
    this.messageText = messageText;
    this.tabOneText = tabOneText;
    this.tabThreeText = tabThreeText;
    this.tabTwoText = tabTwoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached. Its
    // layout_ attributes have nothing to resolve against until a caller adds it to a container.
    return bind(inflater.inflate(2131558732, null, false));
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup. When one returns null and control breaks out of
    // the block, the message below names exactly that view, and no later lookup is attempted.
    int id;
    missingId: {
      id = 2131362015;
      DrawableTextView tabOneText = ViewBindings.findChildViewById(rootView, id);
      if (tabOneText == null) {
        break missingId;
      }

      id = 2131362021;
      DrawableTextView tabThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeText == null) {
        break missingId;
      }

      id = 2131362027;
      DrawableTextView tabTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoText == null) {
        break missingId;
      }

      id = 2131363169;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = 2131363908;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131364380;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Included layout, bound through its own binding class.
      id = 2131364582;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer view becomes the root of its own binding, and that binding's lookups run inside
      // this call, only after all seven lookups here have succeeded.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityLiveBinding((ConstraintLayout) rootView, tabOneText, tabThreeText,
          tabTwoText, loadingAnimation, messageText, titleText, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
