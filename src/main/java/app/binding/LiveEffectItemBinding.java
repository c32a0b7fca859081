/*
 * Gives typed access to five children of a ConstraintLayout root: two ImageViews, a Lottie
 * animation view, a TextView and a BLTextView. inflate builds the layout detached and calls bind.
 * bind checks each child by fixed ID and either returns the binding or throws NullPointerException
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveEffectItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageOne;

  public final LottieAnimationView animation;

  public final TextView text;

  public final BLTextView buttonText;

  public final ImageView imageTwo;

  public LiveEffectItemBinding(ConstraintLayout rootView, ImageView imageOne,
      LottieAnimationView animation, TextView text,
      BLTextView buttonText, ImageView imageTwo) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.animation = animation;
    this.text = text;
    this.buttonText = buttonText;
    this.imageTwo = imageTwo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LiveEffectItemBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller is responsible for adding getRoot() to
    // a hierarchy.
    return bind(inflater.inflate(2131558741, null, false));
  }

  public static LiveEffectItemBinding bind(View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still set to that lookup's ID. For example, a missing
    // Lottie view leaves id at 2131363177 for the error message.
    missingId: {
      id = 2131362807;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363177;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = 2131364023;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131364291;
      BLTextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = 2131364463;
      // The view at this ID is typed ImageView and is stored as imageTwo. Another class at that ID
      // throws ClassCastException here rather than the NullPointerException below.
      ImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Fields map in order: image to imageOne, lottieAnimation to animation, text to text,
      // textButton to buttonText and tvTag to imageTwo.
      return new LiveEffectItemBinding((ConstraintLayout) rootView, image, lottieAnimation, text,
          textButton, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
