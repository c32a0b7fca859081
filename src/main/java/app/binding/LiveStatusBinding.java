/*
 * Binds a ConstraintLayout status layout with a Chronometer, an icon, an info row, a Lottie
 * animation, a Group, a Guideline and four text views. bind looks up thirteen children in one
 * fixed order; ten become fields, while an inner ConstraintLayout and two other ids are only
 * required to be present. The lookups nest, so the first null skips every later one and falls to a
 * single throw whose message comes from the id assigned last. inflate builds the layout detached
 * and hands its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStatusBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Chronometer timer;

    public final ImageView iconImage;

    public final LinearLayout infoLayout;

    public final LottieAnimationView animationView;

    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references together; it
     * is looked up by id like any child.
     */
    public final Group group;

    public final Guideline guideline;

    public final AppCompatTextView titleText;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public LiveStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Chronometer timer, @NonNull ImageView iconImage, @NonNull LinearLayout infoLayout, @NonNull LottieAnimationView animationView, @NonNull Group group, @NonNull Guideline guideline, @NonNull AppCompatTextView titleText, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
        this.rootView = rootView;
        this.timer = timer;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.animationView = animationView;
        this.group = group;
        this.guideline = guideline;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @NonNull
    public static LiveStatusBinding bind(@NonNull View rootView) {

        int id;

        id = 2131362103;

        Chronometer timer = ViewBindings.findChildViewById(rootView, id);

        if (timer != null) {

            id = 2131362146;

            // Required but not stored on the binding; its type only shapes the lookup.
            ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);

            if (viewContainer != null) {

                id = 2131362484;

                // Presence-only check with no local variable, so no particular view type is
                // demanded for this id.
                if (ViewBindings.findChildViewById(rootView, id) != null) {

                    id = 2131362915;

                    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);

                    if (iconImage != null) {

                        id = 2131363131;

                        LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);

                        if (infoLayout != null) {

                            id = 2131363172;

                            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);

                            if (animationView != null) {

                                id = 2131363447;

                                Group group = ViewBindings.findChildViewById(rootView, id);

                                if (group != null) {

                                    id = 2131363448;

                                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);

                                    if (guideline != null) {

                                        id = 2131363597;

                                        // The same presence-only check for a second id; a missing
                                        // view still aborts the bind.
                                        if (ViewBindings.findChildViewById(rootView, id) != null) {

                                            id = 2131363991;

                                            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);

                                            if (titleText != null) {

                                                id = 2131364086;

                                                // The local names differ from the fields: these
                                                // three are stored as labelOne, labelTwo and
                                                // labelThree, in that order.
                                                TextView textViewOne = ViewBindings.findChildViewById(rootView, id);

                                                if (textViewOne != null) {

                                                    id = 2131364117;

                                                    TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);

                                                    if (textViewTwo != null) {

                                                        id = 2131364403;

                                                        TextView textViewThree = ViewBindings.findChildViewById(rootView, id);

                                                        if (textViewThree != null) {

                                                            // Argument order must follow the constructor
                                                            // signature, since several parameters share the
                                                            // TextView type and a swap would still compile.
                                                            return new LiveStatusBinding((ConstraintLayout) rootView, timer, iconImage, infoLayout, animationView, group, guideline, titleText, textViewOne, textViewTwo, textViewThree);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if the Lottie view is missing, id was last set to 2131363172, and
        // getResourceName turns that into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must attach the returned root itself.
        return bind(inflater.inflate(2131558944, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
