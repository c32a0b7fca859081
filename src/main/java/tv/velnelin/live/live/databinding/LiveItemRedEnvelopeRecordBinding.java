/*
 * Binds the top ConstraintLayout of the layout to four TextViews found by id: diamonds_text,
 * name_text, refund_text and time_text. Both inflate overloads end in bind. bind returns a binding
 * only when all four ids resolve, and otherwise throws naming the first one absent. Callers set
 * each row's text through the public final fields, which always point at views inside the same
 * root.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_red_envelope_record}: the views the code reads, each looked up once by id.
 */
public final class LiveItemRedEnvelopeRecordBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Non-null in every built binding. All four text fields are the very views in the tree, so
     * text set on them is what is shown.
     */
    public final android.widget.TextView diamondsText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView refundText;

    public final android.widget.TextView timeText;

    private LiveItemRedEnvelopeRecordBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView diamondsText, android.widget.TextView nameText, android.widget.TextView refundText, android.widget.TextView timeText) {
        this.rootView = rootView;
        this.diamondsText = diamondsText;
        this.nameText = nameText;
        this.refundText = refundText;
        this.timeText = timeText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemRedEnvelopeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the returned view is the layout root that bind casts.
     * parent, when given, supplies its layout params. If attachToParent is true, parent must be
     * non-null for addView.
     */
    public static LiveItemRedEnvelopeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_red_envelope_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are tried in the order diamonds_text, name_text, refund_text, time_text. For example, if
     * diamonds_text and name_text resolve and refund_text does not, id stays at refund_text. The
     * message names it, and time_text is never looked up.
     */
    public static LiveItemRedEnvelopeRecordBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.diamonds_text;
            android.widget.TextView diamondsText = ViewBindings.findChildViewById(rootView, id);
            if (diamondsText == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.refund_text;
            android.widget.TextView refundText = ViewBindings.findChildViewById(rootView, id);
            if (refundText == null) {
                break missingId;
            }
            id = R.id.time_text;
            android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // All four lookups succeeded. The root cast is the only step left that can throw.
            return new LiveItemRedEnvelopeRecordBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, diamondsText, nameText, refundText, timeText);
        }
        // The resource name makes the error readable; the int id alone would not say which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
