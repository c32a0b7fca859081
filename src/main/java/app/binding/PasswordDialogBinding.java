/*
 * Binds a password dialog layout with a password input view, three icons, an avatar, name and hint
 * texts and a confirm button. bind looks up ten ids in a fixed order, mixing nested checks with
 * early breaks, and the first missing view ends the bind with an exception naming its id. Eight of
 * the found views become fields next to the root; two are checked for presence only.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.CustomPassWordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The custom password input is the first lookup, so a layout without it fails before any other
     * child is searched.
     */
    @NonNull
    public final CustomPassWordView passwordView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final BLTextView confirmButton;

    @NonNull
    public final TextView hintText;

    public PasswordDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CustomPassWordView passwordView,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon,
            @NonNull ShapeableImageView avatar,
            @NonNull TextView nameText,
            @NonNull BLTextView confirmButton,
            @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.passwordView = passwordView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.avatar = avatar;
        this.nameText = nameText;
        this.confirmButton = confirmButton;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated detached; getRoot() must be attached or shown by the caller.
        View root = inflater.inflate(2131558781, null, false);
        return bind(root);
    }

    @NonNull
    public static PasswordDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run strictly in this order, and id changes before each one, so the exception
            // always names the first absent view in this sequence.
            id = 2131361803;
            CustomPassWordView passwordView = ViewBindings.findChildViewById(rootView, id);
            if (passwordView != null) {
                id = 2131362776;
                ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
                if (firstIcon != null) {
                    id = 2131362786;
                    ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                    if (secondIcon != null) {
                        id = 2131362826;
                        ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                        if (thirdIcon != null) {
                            id = 2131362988;
                            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
                            if (avatar != null) {
                                id = 2131363140;
                                // The panel is required but not stored; inside the nested checks,
                                // a missing panel or name text leaves through break missingId
                                // instead of an else branch, reaching the same throw.
                                BLLinearLayout infoDialog = ViewBindings.findChildViewById(rootView, id);
                                if (infoDialog == null) {
                                    break missingId;
                                }

                                id = 2131363934;
                                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                if (nameText == null) {
                                    break missingId;
                                }

                                id = 2131364089;
                                BLTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
                                if (confirmButton != null) {
                                    id = 2131364461;
                                    // The view at this id is required for the bind to succeed but
                                    // is not passed to the constructor.
                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        id = 2131364543;
                                        TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                        if (hintText != null) {
                                            // Arguments follow the constructor order:
                                            // passwordView, the three icons in lookup order,
                                            // avatar, nameText, confirmButton and hintText; the
                                            // root cast throws ClassCastException if the root is
                                            // not a ConstraintLayout.
                                            return new PasswordDialogBinding((ConstraintLayout) rootView, passwordView, firstIcon, secondIcon, thirdIcon, avatar, nameText, confirmButton, hintText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every view present up to the confirm button and the title view absent,
        // id holds the title's id and getResourceName reports that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
