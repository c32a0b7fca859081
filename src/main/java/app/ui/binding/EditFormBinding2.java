/*
 * Binds an inflated form layout to typed view references so callers can reach its widgets without
 * searching the tree again. bind looks up sixteen required views under the given root in a fixed
 * nested order and passes fourteen of them, plus the root, to the constructor. inflate builds the
 * layout first and then runs bind on it. The first missing view stops the chain, its ID is kept in
 * id, and it is reported as a resource name in a NullPointerException. getRoot returns the same
 * view that bind received, which bind casts to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

/**
 * Every field is public, final and assigned exactly once by the constructor, so a binding never
 * changes after it is built. Because bind passes only views it has checked for null, every field
 * is non-null when the binding comes from bind or inflate.
 */
public final class EditFormBinding2 implements ViewBinding {
    public final BLTextView primaryButton;

    public final BLTextView secondaryButton;

    public final BLTextView tertiaryButton;

    /**
     * The view handed to bind itself, not a child found by ID. getRoot returns it.
     */
    public final ConstraintLayout root;

    public final EditText inputText;

    public final ImageView iconImage;

    public final MaterialToolbar toolbar;

    public final TextImageView leftAction;

    public final TextView hintText;

    public final TextView valueOne;

    public final TextView titleText;

    public final TextImageView bottomAction;

    public final TextView footerText;

    public final TextImageView rightAction;

    public final TextView valueTwo;

    /**
     * The parameter order does not follow the field declaration order, so callers must match
     * arguments by position. For example, the tenth argument becomes valueOne, the twelfth
     * valueTwo and the fifteenth bottomAction. Nothing here checks for null, so a null argument is
     * stored as null.
     */
    public EditFormBinding2(ConstraintLayout root, EditText inputText, ImageView iconImage, MaterialToolbar toolbar, TextImageView leftAction, TextView titleText, BLTextView primaryButton, TextView hintText, TextImageView rightAction, TextView valueOne, BLTextView secondaryButton, TextView valueTwo, BLTextView tertiaryButton, TextView footerText, TextImageView bottomAction) {
        this.root = root;
        this.inputText = inputText;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
        this.leftAction = leftAction;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.hintText = hintText;
        this.rightAction = rightAction;
        this.valueOne = valueOne;
        this.secondaryButton = secondaryButton;
        this.valueTwo = valueTwo;
        this.tertiaryButton = tertiaryButton;
        this.footerText = footerText;
        this.bottomAction = bottomAction;
    }

    /**
     * Each lookup runs only if the one before it succeeded. Each else branch records the ID of the
     * lookup it guards, and control then leaves the nested blocks to the single throw at the end.
     * Each typed local is assigned from a generic lookup, so a view with the right ID but a
     * different class fails with ClassCastException instead of the NullPointerException below.
     */
    public static EditFormBinding2 bind(View view) {
        // Starts as the first lookup's ID because the outermost if has no else branch. When that
        // first view is missing, this initial value is the one reported.
        int id = 2131362275;
        // This view must be present for bind to succeed, but the constructor does not receive it.
        BLConstraintLayout bLConstraintLayout = ViewBindings.findChildViewById(view, 2131362275);
        if (bLConstraintLayout != null) {
            EditText inputText = ViewBindings.findChildViewById(view, 2131362362);
            if (inputText != null) {
                ImageView iconImage = ViewBindings.findChildViewById(view, 2131362814);
                if (iconImage != null) {
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, 2131363760);
                    if (toolbar != null) {
                        TextImageView leftAction = ViewBindings.findChildViewById(view, 2131363951);
                        if (leftAction != null) {
                            TextView titleText = ViewBindings.findChildViewById(view, 2131364096);
                            if (titleText != null) {
                                BLTextView primaryButton = ViewBindings.findChildViewById(view, 2131364097);
                                if (primaryButton != null) {
                                    TextView hintText = ViewBindings.findChildViewById(view, 2131364163);
                                    if (hintText != null) {
                                        TextImageView rightAction = ViewBindings.findChildViewById(view, 2131364164);
                                        if (rightAction != null) {
                                            // Also only required to exist. Removing this view from
                                            // the layout makes bind throw with 2131364351.
                                            TextView textView = ViewBindings.findChildViewById(view, 2131364351);
                                            if (textView != null) {
                                                TextView valueOne = ViewBindings.findChildViewById(view, 2131364352);
                                                if (valueOne != null) {
                                                    BLTextView secondaryButton = ViewBindings.findChildViewById(view, 2131364359);
                                                    if (secondaryButton != null) {
                                                        TextView valueTwo = ViewBindings.findChildViewById(view, 2131364365);
                                                        if (valueTwo != null) {
                                                            BLTextView tertiaryButton = ViewBindings.findChildViewById(view, 2131364404);
                                                            if (tertiaryButton != null) {
                                                                TextView footerText = ViewBindings.findChildViewById(view, 2131364470);
                                                                if (footerText != null) {
                                                                    TextImageView bottomAction = ViewBindings.findChildViewById(view, 2131364471);
                                                                    if (bottomAction != null) {
                                                                        // Field mapping: valueOne is the view at 2131364352,
                                                                        // valueTwo the one at 2131364365, and footerText the
                                                                        // one at 2131364470.
                                                                        return new EditFormBinding2((ConstraintLayout) view, inputText, iconImage, toolbar, leftAction, titleText, primaryButton, hintText, rightAction, valueOne, secondaryButton, valueTwo, tertiaryButton, footerText, bottomAction);
                                                                    }
                                                                    // Reached only when bottomAction, the last lookup,
                                                                    // is missing. The assignment falls through the
                                                                    // closing braces to the shared throw.
                                                                    id = 2131364471;
                                                                } else {
                                                                    id = 2131364470;
                                                                }
                                                            } else {
                                                                id = 2131364404;
                                                            }
                                                        } else {
                                                            id = 2131364365;
                                                        }
                                                    } else {
                                                        id = 2131364359;
                                                    }
                                                } else {
                                                    id = 2131364352;
                                                }
                                            } else {
                                                id = 2131364351;
                                            }
                                        } else {
                                            id = 2131364164;
                                        }
                                    } else {
                                        id = 2131364163;
                                    }
                                } else {
                                    id = 2131364097;
                                }
                            } else {
                                id = 2131364096;
                            }
                        } else {
                            id = 2131363951;
                        }
                    } else {
                        id = 2131363760;
                    }
                } else {
                    id = 2131362814;
                }
            } else {
                id = 2131362362;
            }
        }
        // The shared failure exit. getResourceName turns the recorded ID into its
        // package:type/entry name for the message. If the ID is not among the view's resources,
        // that call throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static EditFormBinding2 inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false, so the new tree is attached nowhere and
        // its root gets no layout params from its XML. The caller must add getRoot() to a
        // hierarchy. Any missing view surfaces as the exception from bind.
        return bind(layoutInflater.inflate(2131559039, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
