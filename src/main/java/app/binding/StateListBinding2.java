/*
 * Binds a list screen whose root is a StateLayout. It exposes empty and error icons, a
 * LottieAnimationView for loading, two RecyclerViews and a message text. bind resolves seven
 * children in order and returns the binding only when all are found; otherwise it throws naming
 * the first missing ID. Unlike the ConstraintLayout-rooted bindings, the root is cast to
 * StateLayout, so this binding fits only a layout whose top element is that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;

public final class StateListBinding2 implements ViewBinding {
  /**
   * getRoot hands out this StateLayout, typed as View.
   */
  @NonNull
  public final StateLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView messageText;

  public StateListBinding2(@NonNull StateLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull ImageView errorIcon, @NonNull LottieAnimationView loadingAnimation,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.errorIcon = errorIcon;
    this.loadingAnimation = loadingAnimation;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StateListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent with attachToRoot false, so the returned root is detached and carries
    // no parent LayoutParams.
    return bind(inflater.inflate(2131558824, null, false));
  }

  @NonNull
  public static StateListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362811;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = 2131362899;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = 2131363158;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = 2131363557;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = 2131363568;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = 2131363995;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Must be present for bind to succeed; the view is not passed to the constructor.
      id = 2131364522;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than StateLayout fails this cast with ClassCastException, after
      // all child lookups have already passed.
      return new StateListBinding2((StateLayout) rootView, emptyIcon, errorIcon, loadingAnimation,
          primaryList, secondaryList, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
