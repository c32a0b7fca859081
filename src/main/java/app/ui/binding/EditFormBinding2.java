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
 * Binding for an edit form with toolbar, input, icon, three action views, three buttons and
 * several text views.
 */
public final class EditFormBinding2 implements ViewBinding {
    public final BLTextView primaryButton;

    public final BLTextView secondaryButton;

    public final BLTextView tertiaryButton;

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
     * Arguments follow the lookup order in bind, not the field order. valueOne, valueTwo and
     * footerText take the fourth, fifth and sixth TextView parameters in their positions here.
     */
    public EditFormBinding2(ConstraintLayout constraintLayout, EditText editText, ImageView imageView, MaterialToolbar materialToolbar, TextImageView textImageView, TextView textView, BLTextView bLTextView, TextView textView2, TextImageView textImageView2, TextView textView3, BLTextView bLTextView2, TextView textView4, BLTextView bLTextView3, TextView textView5, TextImageView textImageView3) {
        this.root = constraintLayout;
        this.inputText = editText;
        this.iconImage = imageView;
        this.toolbar = materialToolbar;
        this.leftAction = textImageView;
        this.titleText = textView;
        this.primaryButton = bLTextView;
        this.hintText = textView2;
        this.rightAction = textImageView2;
        this.valueOne = textView3;
        this.secondaryButton = bLTextView2;
        this.valueTwo = textView4;
        this.tertiaryButton = bLTextView3;
        this.footerText = textView5;
        this.bottomAction = textImageView3;
    }

    /**
     * Sixteen children are required and fourteen are stored besides the root. The
     * BLConstraintLayout at 2131362275 and the TextView at 2131364351 are checked for presence
     * only, so removing either makes bind throw. Lookup stops at the first missing view, and only
     * that ID is named.
     */
    public static EditFormBinding2 bind(View view) {
        // Covers the first lookup, whose failure has no else branch.
        int i2 = 2131362275;
        BLConstraintLayout bLConstraintLayout = (BLConstraintLayout) ViewBindings.findChildViewById(view, 2131362275);
        if (bLConstraintLayout != null) {
            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362362);
            if (editText != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362814);
                if (imageView != null) {
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131363760);
                    if (materialToolbar != null) {
                        TextImageView textImageView = (TextImageView) ViewBindings.findChildViewById(view, 2131363951);
                        if (textImageView != null) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364096);
                            if (textView != null) {
                                BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, 2131364097);
                                if (bLTextView != null) {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364163);
                                    if (textView2 != null) {
                                        TextImageView textImageView2 = (TextImageView) ViewBindings.findChildViewById(view, 2131364164);
                                        if (textImageView2 != null) {
                                            // Must be present but is not passed to the
                                            // constructor. valueOne comes from the next lookup.
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364351);
                                            if (textView3 != null) {
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364352);
                                                if (textView4 != null) {
                                                    BLTextView bLTextView2 = (BLTextView) ViewBindings.findChildViewById(view, 2131364359);
                                                    if (bLTextView2 != null) {
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364365);
                                                        if (textView5 != null) {
                                                            BLTextView bLTextView3 = (BLTextView) ViewBindings.findChildViewById(view, 2131364404);
                                                            if (bLTextView3 != null) {
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131364470);
                                                                if (textView6 != null) {
                                                                    TextImageView textImageView3 = (TextImageView) ViewBindings.findChildViewById(view, 2131364471);
                                                                    if (textImageView3 != null) {
                                                                        // Field mapping: valueOne is the view at 2131364352,
                                                                        // valueTwo the one at 2131364365, and footerText the
                                                                        // one at 2131364470. The local names textView4 to
                                                                        // textView6 land in constructor parameters named
                                                                        // textView3 to textView5.
                                                                        return new EditFormBinding2((ConstraintLayout) view, editText, imageView, materialToolbar, textImageView, textView, bLTextView, textView2, textImageView2, textView4, bLTextView2, textView5, bLTextView3, textView6, textImageView3);
                                                                    }
                                                                    i2 = 2131364471;
                                                                } else {
                                                                    i2 = 2131364470;
                                                                }
                                                            } else {
                                                                i2 = 2131364404;
                                                            }
                                                        } else {
                                                            i2 = 2131364365;
                                                        }
                                                    } else {
                                                        i2 = 2131364359;
                                                    }
                                                } else {
                                                    i2 = 2131364352;
                                                }
                                            } else {
                                                i2 = 2131364351;
                                            }
                                        } else {
                                            i2 = 2131364164;
                                        }
                                    } else {
                                        i2 = 2131364163;
                                    }
                                } else {
                                    i2 = 2131364097;
                                }
                            } else {
                                i2 = 2131364096;
                            }
                        } else {
                            i2 = 2131363951;
                        }
                    } else {
                        i2 = 2131363760;
                    }
                } else {
                    i2 = 2131362814;
                }
            } else {
                i2 = 2131362362;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static EditFormBinding2 inflate(LayoutInflater layoutInflater) {
        // Inflated detached, so getRoot() must be attached by the caller.
        return bind(layoutInflater.inflate(2131559039, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
