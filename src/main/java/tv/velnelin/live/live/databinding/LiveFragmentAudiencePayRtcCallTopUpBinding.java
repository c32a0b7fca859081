/*
 * Binds the top-up screen: inflate builds the tree, and bind finds eleven child views by id,
 * including two EditText fields, a RecyclerView, a Toolbar and several TextViews, then stores them
 * in public final fields. Lookups run in a fixed order, and the first view that cannot be found
 * ends bind with a NullPointerException naming its id. getRoot returns the ConstraintLayout root
 * for the caller to place on screen.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_audience_pay_rtc_call_top_up}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAudiencePayRtcCallTopUpBinding implements ViewBinding {

    /**
     * Root of the screen; the eleven views below are searched for under it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView btnPay;

    /**
     * One of two EditText fields; layoutCustomInput below is the other, found under its own id.
     */
    public final android.widget.EditText etCustomMinutes;

    public final android.widget.ImageView ivFirstChargeBanner;

    public final android.widget.FrameLayout layoutContent;

    /**
     * Declared as EditText, so the view under layout_custom_input must be an EditText or a
     * subclass.
     */
    public final android.widget.EditText layoutCustomInput;

    /**
     * Shares the R.id.recycler_view constant with the records layout; the search is scoped to this
     * root.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.widget.TextView tvBalance;

    public final android.widget.TextView tvDuration;

    public final android.widget.TextView tvInputError;

    public final android.widget.TextView tvPrice;

    private LiveFragmentAudiencePayRtcCallTopUpBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView btnPay, android.widget.EditText etCustomMinutes, android.widget.ImageView ivFirstChargeBanner, android.widget.FrameLayout layoutContent, android.widget.EditText layoutCustomInput, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvBalance, android.widget.TextView tvDuration, android.widget.TextView tvInputError, android.widget.TextView tvPrice) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.etCustomMinutes = etCustomMinutes;
        this.ivFirstChargeBanner = ivFirstChargeBanner;
        this.layoutContent = layoutContent;
        this.layoutCustomInput = layoutCustomInput;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvBalance = tvBalance;
        this.tvDuration = tvDuration;
        this.tvInputError = tvInputError;
        this.tvPrice = tvPrice;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAudiencePayRtcCallTopUpBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAudiencePayRtcCallTopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.live_fragment_audience_pay_rtc_call_top_up, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException on the next line.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAudiencePayRtcCallTopUpBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Labeled block: any failed lookup breaks to the error path below, and a full run returns
        // from inside.
        missingId:
        {
            // btn_pay is checked first, so it is reported ahead of any other missing view.
            id = R.id.btn_pay;
            android.widget.TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }
            id = R.id.et_custom_minutes;
            // findChildViewById is generic, so the assignment casts to EditText; a view of another
            // type under this id throws ClassCastException here, not the missing-view error.
            android.widget.EditText etCustomMinutes = ViewBindings.findChildViewById(rootView, id);
            if (etCustomMinutes == null) {
                break missingId;
            }
            id = R.id.iv_first_charge_banner;
            android.widget.ImageView ivFirstChargeBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstChargeBanner == null) {
                break missingId;
            }
            id = R.id.layout_content;
            android.widget.FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.layout_custom_input;
            // Example: if every view up to layout_content is found but this one is absent, id
            // holds R.id.layout_custom_input at the break and the message names it.
            android.widget.EditText layoutCustomInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomInput == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Shares R.id.toolbar with the records and rule layouts; only views under this root
            // are searched.
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_balance;
            android.widget.TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            android.widget.TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_input_error;
            android.widget.TextView tvInputError = ViewBindings.findChildViewById(rootView, id);
            if (tvInputError == null) {
                break missingId;
            }
            id = R.id.tv_price;
            // tv_price is the last lookup; reaching the return below means all eleven were found.
            android.widget.TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            // Casts the root only after all eleven lookups pass; a root of another type throws
            // ClassCastException.
            return new LiveFragmentAudiencePayRtcCallTopUpBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnPay, etCustomMinutes, ivFirstChargeBanner, layoutContent, layoutCustomInput, recyclerView, toolbar, tvBalance, tvDuration, tvInputError, tvPrice);
        }
        // getResourceName turns the failing id into its full package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
