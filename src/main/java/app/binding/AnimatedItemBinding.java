/*
 * Wraps a layout rooted at a ConstraintLayout and exposes an animation view and two text views as
 * typed fields. inflate() inflates the layout without a parent and hands the root to bind().
 * bind() looks up three required children in a fixed order and either builds the binding or
 * throws, naming the first child it could not find. After construction bind() also fills two
 * mutable fields from lookups it does not check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnimatedItemBinding implements ViewBinding {

  /**
   * Filled by bind() after the constructor runs; the lookup result is stored as is, so this may be
   * null when the layout lacks that child.
   */
  public com.airbnb.lottie.LottieAnimationView diamondBoxLottie;

  public android.widget.TextView tvCount;
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final BLTextView topText;

    @NonNull
    public final BLTextView bottomText;

    public AnimatedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull BLTextView topText,
            @NonNull BLTextView bottomText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.topText = topText;
        this.bottomText = bottomText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(2131558706, null, false));
    }

    @NonNull
    public static AnimatedItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is assigned before each lookup, so after a break it names the view that failed: if
        // the animation view and first text view are found but the third lookup returns null, the
        // message reports the third id.
        missingId: {
            id = 2131362363;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362363);
            if (animationView == null) {
                break missingId;
            }

            id = 2131364029;
            BLTextView nameText = (BLTextView) ViewBindings.findChildViewById(rootView, 2131364029);
            if (nameText == null) {
                break missingId;
            }

            id = 2131364455;
            BLTextView subtitleText = (BLTextView) ViewBindings.findChildViewById(rootView, 2131364455);
            if (subtitleText == null) {
                break missingId;
            }

            AnimatedItemBinding binding = new AnimatedItemBinding((ConstraintLayout) rootView, animationView, nameText,
                    subtitleText);
            binding.diamondBoxLottie = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.diamond_box_lottie);
            binding.tvCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tv_count);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
