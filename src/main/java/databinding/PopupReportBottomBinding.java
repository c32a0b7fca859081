/*
 * Binds the bottom report popup layout: a LinearLayout root with a close icon, a RadioGroup of
 * reasons, a submit text and a reason text field. The inflate overloads build the tree and pass it
 * to bind. bind searches for the four views in a fixed order inside a labeled block and either
 * returns the binding or throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of the layout {@code popup_report_bottom}: the views the code reads, each looked up once by id.
 */
public final class PopupReportBottomBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.ImageView ivClose;

    public final android.widget.RadioGroup rgReason;

    public final android.widget.TextView tvSubmit;

    public final android.widget.TextView etReason;

    /**
     * Only bind calls this, with every view already checked non-null and passed in field order.
     */
    private PopupReportBottomBinding(android.widget.LinearLayout rootView, android.widget.ImageView ivClose, android.widget.RadioGroup rgReason, android.widget.TextView tvSubmit, android.widget.TextView etReason) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rgReason = rgReason;
        this.tvSubmit = tvSubmit;
        this.etReason = etReason;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static PopupReportBottomBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    public static PopupReportBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater. Attaching happens through addView,
        // which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_report_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupReportBottomBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.ivClose;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rgReason;
            android.widget.RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
            if (rgReason == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            android.widget.TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.etReason;
            android.widget.TextView etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            // Needs the layout root to be a LinearLayout, or the cast throws a ClassCastException.
            return new PopupReportBottomBinding((android.widget.LinearLayout) rootView, ivClose, rgReason, tvSubmit, etReason);
        }
        // getResourceName gives the full name of the id left by the break, e.g. rgReason's when
        // the radio group is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
