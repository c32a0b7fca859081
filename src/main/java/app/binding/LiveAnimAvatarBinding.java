/*
 * Looks up the required children of a live_anim_avatar layout and keeps references to an
 * animation, an image, a text and a user avatar under a ConstraintLayout root. bind checks each ID
 * in a fixed order and either builds the binding or throws, naming the first ID it could not find.
 * inflate inflates the layout without a parent and hands the result to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class LiveAnimAvatarBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final LottieAnimationView animation;

    /**
     * Holds the view found under image_second; image_first is only checked for presence during
     * bind.
     */
    public final ImageView icon;

    public final TextView title;

    /**
     * 用户头像
     */
    public final UserAvatar avatar;

    public LiveAnimAvatarBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, ImageView imageView, TextView textView, UserAvatar avatar) {
        this.root = constraintLayout;
        this.animation = lottieAnimationView;
        this.icon = imageView;
        this.title = textView;
        this.avatar = avatar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static LiveAnimAvatarBinding bind(View view) {
        // i always holds the ID being looked up, so the exception names the first missing one. For
        // example, if the animation exists but image_first does not, the message ends with the
        // resource name of image_first.
        int i = R.id.animation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation);
        if (lottieAnimationView != null) {
            i = R.id.image_first;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_first);
            if (imageView != null) {
                i = R.id.image_second;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_second);
                if (imageView2 != null) {
                    i = R.id.description_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description_text);
                    if (textView != null) {
                        i = R.id.avatar;
                        UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(view, R.id.avatar);
                        if (avatar != null) {
                            // The root cast assumes the layout's top view is a ConstraintLayout;
                            // any other type throws ClassCastException here.
                            return new LiveAnimAvatarBinding((ConstraintLayout) view, lottieAnimationView, imageView2, textView, avatar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LiveAnimAvatarBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.live_anim_avatar, null, false));
    }
}
