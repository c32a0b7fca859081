package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.CommonInputItemView;

/**
 * Binding for a form with six CommonInputItemView rows, two included sub-layouts bound by their
 * own binding classes, and three text views. bind only constructs it once all thirteen required
 * children are present.
 */
public final class InputFormBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CommonInputItemView inputItem1;

    public final CommonInputItemView inputItem2;

    public final CommonInputItemView inputItem3;

    public final CommonInputItemView inputItem4;

    public final CommonInputItemView inputItem5;

    public final CommonInputItemView inputItem6;

    public final ConstraintLayout contentLayout;

    public final InputPairBinding headerSection;

    public final InputPairItemBinding footerSection;

    public final BLTextView cancelButton;

    public final BLTextView submitButton;

    public final TextView statusText;

    /**
     * The last three arguments map to submitButton, statusText and cancelButton in that order.
     * This differs from the field declaration order, so callers passing views by position must
     * follow the parameter list.
     */
    public InputFormBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CommonInputItemView commonInputItemView, CommonInputItemView commonInputItemView2, CommonInputItemView commonInputItemView3, CommonInputItemView commonInputItemView4, CommonInputItemView commonInputItemView5, CommonInputItemView commonInputItemView6, InputPairBinding inputPairBinding, InputPairItemBinding inputPairItemBinding, BLTextView bLTextView, TextView textView, BLTextView bLTextView2) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.inputItem1 = commonInputItemView;
        this.inputItem2 = commonInputItemView2;
        this.inputItem3 = commonInputItemView3;
        this.inputItem4 = commonInputItemView4;
        this.inputItem5 = commonInputItemView5;
        this.inputItem6 = commonInputItemView6;
        this.headerSection = inputPairBinding;
        this.footerSection = inputPairItemBinding;
        this.submitButton = bLTextView;
        this.statusText = textView;
        this.cancelButton = bLTextView2;
    }

    /**
     * Runs in two stages with separate error variables. i2 covers the eight direct children up to
     * the sixth input item. i3 and i4 cover the two includes and the views after them. Each stage
     * ends in its own throw, so exactly one ID is reported per failure.
     */
    public static InputFormBinding bind(View view) {
        // Keeps its initial value when the very first lookup fails, since that branch has no else.
        int i2 = 2131361972;
        // This ConstraintLayout must exist but is not stored. The contentLayout field is the one
        // at 2131362251.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361972);
        if (constraintLayout != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362251);
            if (constraintLayout2 != null) {
                CommonInputItemView commonInputItemView = (CommonInputItemView) ViewBindings.findChildViewById(view, 2131362417);
                if (commonInputItemView != null) {
                    CommonInputItemView commonInputItemView2 = (CommonInputItemView) ViewBindings.findChildViewById(view, 2131362418);
                    if (commonInputItemView2 != null) {
                        CommonInputItemView commonInputItemView3 = (CommonInputItemView) ViewBindings.findChildViewById(view, 2131362424);
                        if (commonInputItemView3 != null) {
                            CommonInputItemView commonInputItemView4 = (CommonInputItemView) ViewBindings.findChildViewById(view, 2131362425);
                            if (commonInputItemView4 != null) {
                                CommonInputItemView commonInputItemView5 = (CommonInputItemView) ViewBindings.findChildViewById(view, 2131362429);
                                if (commonInputItemView5 != null) {
                                    // Its ID is lower than the other five input items but it is
                                    // checked last. If it is missing, that is reported only after
                                    // the other five are found.
                                    CommonInputItemView commonInputItemView6 = (CommonInputItemView) ViewBindings.findChildViewById(view, 2131362410);
                                    if (commonInputItemView6 != null) {
                                        int i3 = 2131362658;
                                        // Fetched as a plain View because its children are bound
                                        // by InputPairBinding, not here. If it is missing, i3
                                        // keeps 2131362658 for the throw below.
                                        View view2 = ViewBindings.findChildViewById(view, 2131362658);
                                        if (view2 != null) {
                                            // The include is bound before the later lookups.
                                            // Anything InputPairBinding.bind throws therefore
                                            // propagates before the remaining IDs are checked.
                                            InputPairBinding inputPairBinding = InputPairBinding.bind(view2);
                                            int i4 = 2131362671;
                                            View view3 = ViewBindings.findChildViewById(view, 2131362671);
                                            if (view3 != null) {
                                                InputPairItemBinding inputPairItemBinding = InputPairItemBinding.bind(view3);
                                                BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, 2131363970);
                                                if (bLTextView != null) {
                                                    // The TextViews at 2131364019 and 2131364180 must be
                                                    // present but are not kept. statusText is the one at
                                                    // 2131364132.
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364019);
                                                    if (textView != null) {
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364132);
                                                        if (textView2 != null) {
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364180);
                                                            if (textView3 != null) {
                                                                BLTextView bLTextView2 = (BLTextView) ViewBindings.findChildViewById(view, 2131364331);
                                                                if (bLTextView2 != null) {
                                                                    return new InputFormBinding((ConstraintLayout) view, constraintLayout2, commonInputItemView, commonInputItemView2, commonInputItemView3, commonInputItemView4, commonInputItemView5, commonInputItemView6, inputPairBinding, inputPairItemBinding, bLTextView, textView2, bLTextView2);
                                                                }
                                                                i4 = 2131364331;
                                                            } else {
                                                                i4 = 2131364180;
                                                            }
                                                        } else {
                                                            i4 = 2131364132;
                                                        }
                                                    } else {
                                                        i4 = 2131364019;
                                                    }
                                                } else {
                                                    i4 = 2131363970;
                                                }
                                                // Carries the failing inner ID into i3 so the single
                                                // throw below reports it.
                                                i3 = i4;
                                            } else {
                                                i3 = 2131362671;
                                            }
                                        }
                                        // Reached only from the include stage. Failures among the
                                        // direct children fall through to the throw after the
                                        // outer chain.
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
                                    }
                                    i2 = 2131362410;
                                } else {
                                    i2 = 2131362429;
                                }
                            } else {
                                i2 = 2131362425;
                            }
                        } else {
                            i2 = 2131362424;
                        }
                    } else {
                        i2 = 2131362418;
                    }
                } else {
                    i2 = 2131362417;
                }
            } else {
                i2 = 2131362251;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static InputFormBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached, so the caller attaches getRoot() to a parent.
        return bind(layoutInflater.inflate(2131559091, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
