/*
 * Binds a form layout that contains two included sections besides its own widgets. bind first
 * checks the direct views, then wraps each include's view in its own binding (InputPairBinding and
 * InputPairItemBinding), then checks the views that follow. The results are stored by the
 * constructor in public final fields for callers. inflate creates the layout and then delegates to
 * bind. A failure at any step throws a NullPointerException naming the first missing ID, and
 * getRoot returns the root cast to ConstraintLayout.
 */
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
 * Every field is set once in the constructor. Through bind, each field is non-null because every
 * lookup is checked before construction.
 */
public final class InputFormBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CommonInputItemView inputItem1;

    public final CommonInputItemView inputItem2;

    public final CommonInputItemView inputItem3;

    public final CommonInputItemView inputItem4;

    public final CommonInputItemView inputItem5;

    public final CommonInputItemView inputItem6;

    /**
     * A child found by 2131362251, distinct from root, which is the view passed to bind.
     */
    public final ConstraintLayout contentLayout;

    /**
     * A nested binding rather than a View. The section's own widgets are reached through this
     * object.
     */
    public final InputPairBinding headerSection;

    public final InputPairItemBinding footerSection;

    public final BLTextView cancelButton;

    public final BLTextView submitButton;

    public final TextView statusText;

    /**
     * The parameter order differs from the field order. For example, submitButton is the eleventh
     * argument and cancelButton the thirteenth and last, so callers must match by position.
     */
    public InputFormBinding(ConstraintLayout root, ConstraintLayout contentLayout, CommonInputItemView inputItem1, CommonInputItemView inputItem2, CommonInputItemView inputItem3, CommonInputItemView inputItem4, CommonInputItemView inputItem5, CommonInputItemView inputItem6, InputPairBinding headerSection, InputPairItemBinding footerSection, BLTextView submitButton, TextView statusText, BLTextView cancelButton) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.inputItem1 = inputItem1;
        this.inputItem2 = inputItem2;
        this.inputItem3 = inputItem3;
        this.inputItem4 = inputItem4;
        this.inputItem5 = inputItem5;
        this.inputItem6 = inputItem6;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.cancelButton = cancelButton;
    }

    /**
     * Runs in two stages with separate error variables. id covers the eight direct children up to
     * the sixth input item. includeStageId and lateStageId cover the two includes and the views
     * after them. Each stage ends in its own throw, so exactly one ID is reported per failure.
     */
    public static InputFormBinding bind(View view) {
        int id = 2131361972;
        // This view is required for bind to succeed, but the constructor does not receive it. The
        // binding's root comes from view itself.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, 2131361972);
        if (constraintLayout != null) {
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, 2131362251);
            if (contentLayout != null) {
                CommonInputItemView inputItem1 = ViewBindings.findChildViewById(view, 2131362417);
                if (inputItem1 != null) {
                    CommonInputItemView inputItem2 = ViewBindings.findChildViewById(view, 2131362418);
                    if (inputItem2 != null) {
                        CommonInputItemView inputItem3 = ViewBindings.findChildViewById(view, 2131362424);
                        if (inputItem3 != null) {
                            CommonInputItemView inputItem4 = ViewBindings.findChildViewById(view, 2131362425);
                            if (inputItem4 != null) {
                                CommonInputItemView inputItem5 = ViewBindings.findChildViewById(view, 2131362429);
                                if (inputItem5 != null) {
                                    // inputItem6 is checked last among the six even though its ID
                                    // is the lowest of them. A missing inputItem6 is therefore
                                    // reported only after items one to five are found.
                                    CommonInputItemView inputItem6 = ViewBindings.findChildViewById(view, 2131362410);
                                    if (inputItem6 != null) {
                                        int includeStageId = 2131362658;
                                        // Fetched as a plain View because its children are bound
                                        // by InputPairBinding, not here. If it is missing,
                                        // includeStageId keeps 2131362658 for the throw below.
                                        View headerSectionView = ViewBindings.findChildViewById(view, 2131362658);
                                        if (headerSectionView != null) {
                                            // Runs before the footer include is looked up. Nothing
                                            // here catches exceptions, so anything
                                            // InputPairBinding.bind throws leaves this method
                                            // unchanged and pre-empts later checks.
                                            InputPairBinding headerSection = InputPairBinding.bind(headerSectionView);
                                            int lateStageId = 2131362671;
                                            View footerSectionView = ViewBindings.findChildViewById(view, 2131362671);
                                            if (footerSectionView != null) {
                                                // As with the header, any exception from
                                                // InputPairItemBinding.bind propagates directly,
                                                // before submitButton is looked up.
                                                InputPairItemBinding footerSection = InputPairItemBinding.bind(footerSectionView);
                                                BLTextView submitButton = ViewBindings.findChildViewById(view, 2131363970);
                                                if (submitButton != null) {
                                                    // Required to exist but not kept. A missing view
                                                    // here is reported as 2131364019.
                                                    TextView textView = ViewBindings.findChildViewById(view, 2131364019);
                                                    if (textView != null) {
                                                        TextView statusText = ViewBindings.findChildViewById(view, 2131364132);
                                                        if (statusText != null) {
                                                            // Another view that is required but not kept. If it
                                                            // is missing, lateStageId becomes 2131364180.
                                                            TextView textView3 = ViewBindings.findChildViewById(view, 2131364180);
                                                            if (textView3 != null) {
                                                                BLTextView cancelButton = ViewBindings.findChildViewById(view, 2131364331);
                                                                if (cancelButton != null) {
                                                                    return new InputFormBinding((ConstraintLayout) view, contentLayout, inputItem1, inputItem2, inputItem3, inputItem4, inputItem5, inputItem6, headerSection, footerSection, submitButton, statusText, cancelButton);
                                                                }
                                                                // Reached when cancelButton, the final lookup, is
                                                                // missing.
                                                                lateStageId = 2131364331;
                                                            } else {
                                                                lateStageId = 2131364180;
                                                            }
                                                        } else {
                                                            lateStageId = 2131364132;
                                                        }
                                                    } else {
                                                        lateStageId = 2131364019;
                                                    }
                                                } else {
                                                    lateStageId = 2131363970;
                                                }
                                                // Carries the failing inner ID into includeStageId so
                                                // the single throw below reports it.
                                                includeStageId = lateStageId;
                                            } else {
                                                // The footer include itself is missing, so its own
                                                // ID is reported and none of the later views are
                                                // looked up.
                                                includeStageId = 2131362671;
                                            }
                                        }
                                        // Every failure after inputItem6 reaches this throw. For
                                        // example, a missing submitButton sets lateStageId to
                                        // 2131363970, which becomes includeStageId and is named
                                        // here.
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(includeStageId)));
                                    }
                                    // Reached when inputItem6 is missing. Control leaves the
                                    // nested blocks and reaches the first-stage throw at the end.
                                    id = 2131362410;
                                } else {
                                    id = 2131362429;
                                }
                            } else {
                                id = 2131362425;
                            }
                        } else {
                            id = 2131362424;
                        }
                    } else {
                        id = 2131362418;
                    }
                } else {
                    id = 2131362417;
                }
            } else {
                id = 2131362251;
            }
        }
        // Reports failures among the first eight lookups only. Later failures have already thrown
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static InputFormBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent or attachment, then validates the tree through bind. The
        // caller must attach getRoot() itself.
        return bind(layoutInflater.inflate(2131559091, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
