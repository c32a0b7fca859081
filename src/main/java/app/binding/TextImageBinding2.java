/*
 * Binds a ConstraintLayout with an image, a Group, a TextImageView, two text views and three
 * BLTextView buttons, exposing all eight children as fields. bind checks each id in a nested chain
 * and builds the binding only when every one is found; otherwise it throws with the missing id's
 * name. inflate creates the layout with no parent and binds its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextImageBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final Group group;

    public final TextView titleText;

    public final TextImageView textImage;

    /**
     * Written with its full name, but it is the same BLTextView type as buttonTwo and buttonThree.
     */
    public final com.noober.background.view.BLTextView buttonOne;

    public final BLTextView buttonTwo;

    public final TextView textView;

    public final BLTextView buttonThree;

    public TextImageBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull Group group, @NonNull TextView titleText, @NonNull TextImageView textImage, @NonNull com.noober.background.view.BLTextView buttonOne, @NonNull BLTextView buttonTwo, @NonNull TextView textView, @NonNull BLTextView buttonThree) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.group = group;
        this.titleText = titleText;
        this.textImage = textImage;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.textView = textView;
        this.buttonThree = buttonThree;
    }

    @NonNull
    public static TextImageBinding2 bind(@NonNull View rootView) {

        int id;

        id = 2131362851;

        ImageView imageView = ViewBindings.findChildViewById(rootView, id);

        if (imageView != null) {

            id = 2131363317;

            // Although named invisibleView locally, this Group is stored in the group field.
            Group invisibleView = ViewBindings.findChildViewById(rootView, id);

            if (invisibleView != null) {

                id = 2131364023;

                TextView titleText = ViewBindings.findChildViewById(rootView, id);

                if (titleText != null) {

                    id = 2131364064;

                    // A TextImageView from the app's widget package, found by id like the
                    // framework views.
                    TextImageView textImage = ViewBindings.findChildViewById(rootView, id);

                    if (textImage != null) {

                        id = 2131364134;

                        com.noober.background.view.BLTextView buttonOne = ViewBindings.findChildViewById(rootView, id);

                        if (buttonOne != null) {

                            id = 2131364288;

                            BLTextView buttonTwo = ViewBindings.findChildViewById(rootView, id);

                            if (buttonTwo != null) {

                                id = 2131364463;

                                // Stored as the textView field despite the local name.
                                TextView switchView = ViewBindings.findChildViewById(rootView, id);

                                if (switchView != null) {

                                    id = 2131364466;

                                    BLTextView buttonThree = ViewBindings.findChildViewById(rootView, id);

                                    if (buttonThree != null) {

                                        // Argument order carries the local-to-field mapping: the
                                        // constructor assigns its eight view parameters in the
                                        // same order, so reordering here would silently swap
                                        // same-typed fields, for example the three BLTextView
                                        // buttons.
                                        return new TextImageBinding2((ConstraintLayout) rootView, imageView, invisibleView, titleText, textImage, buttonOne, buttonTwo, switchView, buttonThree);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, a missing buttonTwo leaves id at 2131364288, and its resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TextImageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The caller must attach the detached root.
        return bind(inflater.inflate(2131558747, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
