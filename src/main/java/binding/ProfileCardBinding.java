/*
 * Binds a card with two ShapeableImageViews and a BLTextView action on a ConstraintLayout root.
 * bind requires six children to be present, casting the root partway through the sequence, and
 * then builds the binding. inflate builds a detached tree and delegates to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnAction;

  @NonNull
  public final ShapeableImageView first;

  @NonNull
  public final ShapeableImageView second;

  /**
   * Parameters come in the order first, second, btnAction, while the fields are declared btnAction
   * first. Assignment is by name, so the declaration order does not matter.
   */
  public ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView first,
      @NonNull ShapeableImageView second, @NonNull BLTextView btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131361810;
      LottieAnimationView bg = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = 2131362497;
      FrameLayout cardEffect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardEffect == null) {
        break missingId;
      }

      // The root is cast after two lookups. A wrong root type therefore throws ClassCastException
      // only once 2131361810 and 2131362497 were both found; if either is absent, the missing-view
      // error comes first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131362776;
      ShapeableImageView first = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = 2131362797;
      ShapeableImageView second = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = 2131364520;
      // btnAction comes from 2131364520, and a BLTextView at 2131364521 must also exist. A miss at
      // 2131364521 still throws with that id even though btnAction was found.
      BLTextView btnAction = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = 2131364521;
      BLTextView value = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // first and second are both ShapeableImageView, so only argument position separates them.
      return new ProfileCardBinding(root, first, second, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the last assigned id, naming the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root is detached from any parent.
    View root = inflater.inflate(2131558627, null, false);
    return bind(root);
  }
}
