/*
 * Binds a header layout rooted at a BLConstraintLayout, keeping an animation view, one text view
 * and two avatar views. bind() requires six children in a fixed order but passes only four to the
 * constructor; two text views are checked for presence and then dropped. The first missing child
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.common.ui.widget.UserAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieHeaderBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final UserAvatar avatar;

    @NonNull
    public final UserAvatar secondAvatar;

    public LottieHeaderBinding(@NonNull BLConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView textView,
            @NonNull UserAvatar avatar, @NonNull UserAvatar secondAvatar) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.textView = textView;
        this.avatar = avatar;
        this.secondAvatar = secondAvatar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places getRoot() itself.
        return bind(inflater.inflate(2131558704, null, false));
    }

    @NonNull
    public static LottieHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = 2131363179;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131363179);
            if (animationView == null) {
                break missingId;
            }

            id = 2131363987;
            // This view is the one stored as textView; the next two text lookups only confirm
            // those views exist.
            TextView mainText = (TextView) ViewBindings.findChildViewById(rootView, 2131363987);
            if (mainText == null) {
                break missingId;
            }

            id = 2131364432;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131364432);
            if (firstText == null) {
                break missingId;
            }

            id = 2131364463;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131364463);
            if (secondText == null) {
                break missingId;
            }

            id = 2131364573;
            // Avatars are stored by position: this one becomes the avatar field and the following
            // one becomes secondAvatar, so reordering constructor arguments would swap them
            // without a compile error.
            UserAvatar secondIcon = (UserAvatar) ViewBindings.findChildViewById(rootView, 2131364573);
            if (secondIcon == null) {
                break missingId;
            }

            id = 2131364665;
            UserAvatar thirdIcon = (UserAvatar) ViewBindings.findChildViewById(rootView, 2131364665);
            if (thirdIcon == null) {
                break missingId;
            }

            return new LottieHeaderBinding((BLConstraintLayout) rootView, animationView, mainText,
                    secondIcon, thirdIcon);
        }
        // Resolving the id to its resource name makes the message identify the layout child rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
