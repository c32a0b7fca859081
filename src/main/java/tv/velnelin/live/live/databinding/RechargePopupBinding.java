/*
 * Collects four child views of the recharge_popup layout, three of them typed only as View, beside
 * the ConstraintLayout root. inflate parses the layout and defers to bind, which returns a binding
 * with every field non-null or throws, naming the first id it could not find.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code recharge_popup}: the views the code reads, each looked up once by id.
 */
public final class RechargePopupBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View abl;

    public final android.view.View tb;

    /**
     * The binding keeps tbFeed and abl as View, so only View methods are available on them without
     * a cast.
     */
    public final android.view.View tbFeed;

    /**
     * The only child with a narrower type here; a view that is not a TextView under tv_balance
     * makes bind throw ClassCastException.
     */
    public final android.widget.TextView tvBalance;

    private RechargePopupBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View abl, android.view.View tb, android.view.View tbFeed, android.widget.TextView tvBalance) {
        this.rootView = rootView;
        this.abl = abl;
        this.tb = tb;
        this.tbFeed = tbFeed;
        this.tvBalance = tvBalance;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static RechargePopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches through addView rather than through the inflater; attachToParent true requires a
     * non-null parent.
     */
    public static RechargePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recharge_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks abl, tb, tb_feed and tv_balance in that order; if tb and tv_balance are both absent,
     * the break at tb ends the search and the message names tb.
     */
    public static RechargePopupBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.abl;
            android.view.View abl = ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }
            id = R.id.tb;
            android.view.View tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }
            id = R.id.tb_feed;
            android.view.View tbFeed = ViewBindings.findChildViewById(rootView, id);
            if (tbFeed == null) {
                break missingId;
            }
            id = R.id.tv_balance;
            android.widget.TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }
            // Reached only when all four lookups found a view; the cast needs a ConstraintLayout
            // root.
            return new RechargePopupBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, abl, tb, tbFeed, tvBalance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
