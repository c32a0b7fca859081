/*
 * Binds the user_card5 layout, which holds an animation, two images, a name text, a description
 * text and a user avatar under a ConstraintLayout root. bind fetches the six children in a fixed
 * order and returns a binding only when all are found; otherwise it throws, naming the first
 * missing ID. inflate inflates the layout with no parent and passes the result to bind.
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

public final class UserCardBinding5 implements ViewBinding {
    public final ConstraintLayout root;

    public final LottieAnimationView animation;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    /**
     * Filled from the nickname_text ID.
     */
    public final TextView nameText;

    public final TextView descriptionText;

    public final UserAvatar avatar;

    /**
     * Both images and both texts share a type, so only the argument order keeps them apart. For
     * example, passing descriptionText first would put the description into nameText.
     */
    public UserCardBinding5(ConstraintLayout root, LottieAnimationView animation, ImageView imageFirst, ImageView imageSecond, TextView nameText, TextView descriptionText, UserAvatar avatar) {
        this.root = root;
        this.animation = animation;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.avatar = avatar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static UserCardBinding5 bind(View view) {
        // i is updated before each lookup, so the exception reports the ID that failed. For
        // example, a layout lacking both nickname_text and avatar reports nickname_text, because
        // the chain stops there.
        int i = R.id.animation;
        LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation);
        if (animation != null) {
            i = R.id.image_first;
            ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(view, R.id.image_first);
            if (imageFirst != null) {
                i = R.id.image_second;
                ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(view, R.id.image_second);
                if (imageSecond != null) {
                    i = R.id.nickname_text;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.nickname_text);
                    if (nameText != null) {
                        i = R.id.description_text;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.description_text);
                        if (descriptionText != null) {
                            i = R.id.avatar;
                            UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(view, R.id.avatar);
                            if (avatar != null) {
                                // Reached only when all six children are non-null, so every field
                                // of a bound instance is set. The root cast expects a
                                // ConstraintLayout at the top of the layout.
                                return new UserCardBinding5((ConstraintLayout) view, animation, imageFirst, imageSecond, nameText, descriptionText, avatar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UserCardBinding5 inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.user_card5, null, false));
    }
}
