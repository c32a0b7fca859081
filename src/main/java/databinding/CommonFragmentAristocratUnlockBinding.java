/*
 * Holds a LinearLayout root and eight child views: a close button, contact text, icon, title,
 * event tip, contact container, detail button and a privilege list. Both inflate overloads funnel
 * into bind, which checks the eight ids in a fixed order and builds the binding only when all are
 * found. Every public field is therefore non-null once an instance exists. The root must be a
 * LinearLayout, since bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of the layout {@code common_fragment_aristocrat_unlock}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentAristocratUnlockBinding implements ViewBinding {

    /**
     * This is the inflated root returned by getRoot. It is private, so callers reach it only as
     * the ViewBinding root.
     */
    private final android.widget.LinearLayout rootView;

    public final android.widget.Button btnClose;

    public final android.widget.TextView tvContactUs;

    public final android.widget.ImageView ivIcon;

    public final android.widget.TextView tvTitle;

    public final android.widget.TextView tvEventTip;

    public final android.widget.FrameLayout contactUsLayout;

    public final android.widget.Button btnDetail;

    public final androidx.recyclerview.widget.RecyclerView rvPrivileges;

    /**
     * The constructor is private, so instances come only from bind, which passes views already
     * checked for null.
     */
    private CommonFragmentAristocratUnlockBinding(android.widget.LinearLayout rootView, android.widget.Button btnClose, android.widget.TextView tvContactUs, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, android.widget.TextView tvEventTip, android.widget.FrameLayout contactUsLayout, android.widget.Button btnDetail, androidx.recyclerview.widget.RecyclerView rvPrivileges) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvContactUs = tvContactUs;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvEventTip = tvEventTip;
        this.contactUsLayout = contactUsLayout;
        this.btnDetail = btnDetail;
        this.rvPrivileges = rvPrivileges;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attach, so the root's layout attributes get no
     * LayoutParams from a parent.
     */
    public static CommonFragmentAristocratUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonFragmentAristocratUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to inflate and attaches by hand afterwards, so bind always receives the
        // layout root and not the parent that inflate returns when it attaches. A true flag needs
        // a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.common_fragment_aristocrat_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFragmentAristocratUnlockBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btnClose;
            // findChildViewById searches the children of rootView, so an id on the root itself
            // never matches.
            android.widget.Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tvContactUs;
            android.widget.TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvEventTip;
            android.widget.TextView tvEventTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEventTip == null) {
                break missingId;
            }
            id = R.id.contactUsLayout;
            android.widget.FrameLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactUsLayout == null) {
                break missingId;
            }
            id = R.id.btnDetail;
            android.widget.Button btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }
            id = R.id.rvPrivileges;
            androidx.recyclerview.widget.RecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, id);
            if (rvPrivileges == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the view is not a LinearLayout, for example
            // if bind is handed a child instead of the layout root.
            return new CommonFragmentAristocratUnlockBinding((android.widget.LinearLayout) rootView, btnClose, tvContactUs, ivIcon, tvTitle, tvEventTip, contactUsLayout, btnDetail, rvPrivileges);
        }
        // getResourceName turns the int id into its package:type/name form for the message. For
        // example, if btnClose and tvContactUs exist but ivIcon does not, id is R.id.ivIcon here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
