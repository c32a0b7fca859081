/*
 * Binds a layout with a Lottie animation, a UserAvatar, two image views and two text views under a
 * ConstraintLayout root. It uses the same animation and avatar id names as
 * LiveFragmentOtherUserHitJackpotBinding, but inflates a different layout with its own text and
 * image views. bind checks the ids alphabetically and returns a binding only when all six are
 * found.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_other_user_hit_xmas_jackpot}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentOtherUserHitXmasJackpotBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.airbnb.lottie.LottieAnimationView animation;

    public final tv.velnelin.live.common.ui.widget.UserAvatar avatar;

    /**
     * descriptionText and nameText are both TextView and passed through the same constructor, so
     * their argument order matters and is not checked by types.
     */
    public final android.widget.TextView descriptionText;

    /**
     * imageFirst and imageSecond come from separate lookups by image_first and image_second; each
     * must be an ImageView or a subclass of it.
     */
    public final android.widget.ImageView imageFirst;

    public final android.widget.ImageView imageSecond;

    public final android.widget.TextView nameText;

    private LiveFragmentOtherUserHitXmasJackpotBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.airbnb.lottie.LottieAnimationView animation, tv.velnelin.live.common.ui.widget.UserAvatar avatar, android.widget.TextView descriptionText, android.widget.ImageView imageFirst, android.widget.ImageView imageSecond, android.widget.TextView nameText) {
        this.rootView = rootView;
        this.animation = animation;
        this.avatar = avatar;
        this.descriptionText = descriptionText;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.nameText = nameText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentOtherUserHitXmasJackpotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentOtherUserHitXmasJackpotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A missing id throws from bind before the caller sees any binding. With attachToParent
        // true, however, the root has already been added to parent by then.
        View root = inflater.inflate(R.layout.live_fragment_other_user_hit_xmas_jackpot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentOtherUserHitXmasJackpotBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // The lookup order here is animation, avatar, description_text, image_first,
            // image_second, name_text, so a layout lacking both avatar and name_text reports
            // avatar.
            id = R.id.animation;
            com.airbnb.lottie.LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.avatar;
            tv.velnelin.live.common.ui.widget.UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.description_text;
            android.widget.TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.image_first;
            android.widget.ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }
            id = R.id.image_second;
            android.widget.ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            // All six children are non-null at this point, so a returned binding never holds a
            // null field.
            return new LiveFragmentOtherUserHitXmasJackpotBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, animation, avatar, descriptionText, imageFirst, imageSecond, nameText);
        }
        // Runs only after a break; getResourceName turns the int id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
