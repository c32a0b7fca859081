/*
 * Exposes the mode-select layout's action text, the two TextViews imageTop and imageBottom, and
 * the left and right card frames as typed final fields. bind resolves the five ids in declaration
 * order and throws a NullPointerException naming the first one missing; only a complete set
 * reaches the private constructor. inflate in either form loads the layout and then relies on
 * bind, so both paths enforce the same checks.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_anchor_rtc_call_mode_select}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAnchorRtcCallModeSelectBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionText;

    /**
     * Declared as a TextView, as is imageTop, so the views under image_bottom and image_top must
     * be TextViews, or the typed assignment in bind fails.
     */
    public final android.widget.TextView imageBottom;

    public final android.widget.TextView imageTop;

    public final android.widget.FrameLayout leftCard;

    public final android.widget.FrameLayout rightCard;

    private LiveFragmentAnchorRtcCallModeSelectBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionText, android.widget.TextView imageBottom, android.widget.TextView imageTop, android.widget.FrameLayout leftCard, android.widget.FrameLayout rightCard) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.imageBottom = imageBottom;
        this.imageTop = imageTop;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAnchorRtcCallModeSelectBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is added to any view
        // group.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAnchorRtcCallModeSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_anchor_rtc_call_mode_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAnchorRtcCallModeSelectBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // The lookups run in the same order the fields are declared, which decides which id is
            // reported when several are missing.
            id = R.id.action_text;
            android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.image_bottom;
            android.widget.TextView imageBottom = ViewBindings.findChildViewById(rootView, id);
            if (imageBottom == null) {
                break missingId;
            }
            id = R.id.image_top;
            android.widget.TextView imageTop = ViewBindings.findChildViewById(rootView, id);
            if (imageTop == null) {
                break missingId;
            }
            id = R.id.left_card;
            android.widget.FrameLayout leftCard = ViewBindings.findChildViewById(rootView, id);
            if (leftCard == null) {
                break missingId;
            }
            id = R.id.right_card;
            android.widget.FrameLayout rightCard = ViewBindings.findChildViewById(rootView, id);
            if (rightCard == null) {
                break missingId;
            }
            // Both cards are FrameLayouts found under distinct ids; swapping leftCard and
            // rightCard here would still compile, so the order must match the constructor.
            return new LiveFragmentAnchorRtcCallModeSelectBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionText, imageBottom, imageTop, leftCard, rightCard);
        }
        // The message is built from the resource name, in the package:type/entry form that
        // getResourceName returns, of whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
