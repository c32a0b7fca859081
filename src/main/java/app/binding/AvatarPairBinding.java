/*
 * Holds typed references to the children of one inflated layout whose root is a
 * BLConstraintLayout: a Lottie animation, a text view and two UserAvatar views. inflate builds the
 * view tree and hands it to bind. bind looks up each required child in a fixed order and either
 * returns a binding or throws, naming the first ID it could not find. Two further text views must
 * be present for bind to succeed, but they are not stored. All fields are final and set once, so
 * the binding reflects the tree as it was when bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class AvatarPairBinding implements ViewBinding {

    public final LottieAnimationView animationView;

    public final UserAvatar avatar;

    public final UserAvatar secondAvatar;

    public final TextView textView;

    public final BLConstraintLayout rootView;

    /**
     * The parameter order (root, animation, text, avatar, second avatar) differs from the field
     * order. bind passes its arguments in this parameter order, so a change here must be matched
     * there.
     */
    public AvatarPairBinding(
            @NonNull final BLConstraintLayout rootView,
            @NonNull final LottieAnimationView animationView,
            @NonNull final TextView textView,
            @NonNull final UserAvatar avatar,
            @NonNull final UserAvatar secondAvatar
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.avatar = avatar;
        this.secondAvatar = secondAvatar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarPairBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and without attaching, so the caller must add
        // getRoot() to a hierarchy itself. The root's layout_* attributes are not resolved against
        // any parent here.
        final View inflate = layoutInflater.inflate(2131558807, null, false);
        return bind(inflate);
    }

    @NonNull
    public static AvatarPairBinding bind(@NonNull final View view) {
        // id always holds the ID of the lookup being tried, so when a check fails the exception
        // names that view. For example, if the animation and text view are found but the third
        // lookup returns null, id holds the third ID when control reaches the throw.
        int id = 2131363179;
        final LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131363179);
        if (animationView != null) {
            id = 2131363987;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363987);
            if (textView != null) {
                id = 2131364432;
                // This view and the next are required but discarded: if either is missing, bind
                // still throws, though the binding keeps no reference to them.
                final TextView firstNameText = (TextView) ViewBindings.findChildViewById(view, 2131364432);
                if (firstNameText != null) {
                    id = 2131364463;
                    final TextView secondNameText = (TextView) ViewBindings.findChildViewById(view, 2131364463);
                    if (secondNameText != null) {
                        id = 2131364573;
                        final UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(view, 2131364573);
                        if (avatar != null) {
                            id = 2131364665;
                            final UserAvatar secondAvatar = (UserAvatar) ViewBindings.findChildViewById(view, 2131364665);
                            if (secondAvatar != null) {
                                // The cast assumes the root is a BLConstraintLayout; any other
                                // root type fails here with a ClassCastException instead of the
                                // missing-view error.
                                return new AvatarPairBinding((BLConstraintLayout) view, animationView, textView, avatar, secondAvatar);
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, and the message carries the resource name of
        // the last ID tried.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(
                                id)));
    }
}
