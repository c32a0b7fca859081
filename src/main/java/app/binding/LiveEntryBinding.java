/*
 * Binds a live entry layout that includes a product panel. bind finds an animation view and a
 * cover image, then finds the included panel's root and hands it to ProductPanelBinding.bind,
 * storing the nested binding instead of the raw view. A missing top-level view throws here with
 * its own name, while a missing view inside the panel throws from the nested bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProductPanelBinding infoSection;

  public LiveEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView coverImage,
      @NonNull ProductPanelBinding infoSection) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.coverImage = coverImage;
    this.infoSection = infoSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558783, null, false));
  }

  @NonNull
  public static LiveEntryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131361921;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131363003;
      // Kept as a plain View because only its children matter here; the nested binding below
      // checks and casts it.
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      // ProductPanelBinding.bind casts this view to ConstraintLayout and requires its own
      // children, so the included layout's root must be a ConstraintLayout or binding fails at
      // this step.
      ProductPanelBinding infoSectionBinding = ProductPanelBinding.bind(infoSection);

      return new LiveEntryBinding((ConstraintLayout) rootView, animationView, coverImage,
          infoSectionBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
