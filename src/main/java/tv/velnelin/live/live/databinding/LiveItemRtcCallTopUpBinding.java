/*
 * Binds the top ConstraintLayout of the layout to four child views found by id: three TextViews
 * (check_box, duration_text, price_text) and an ImageView (iv_limited_deal). inflate creates the
 * tree and passes it to bind. bind resolves the ids in order and throws at the first one absent,
 * so every returned binding holds four non-null views. Callers update them through the public
 * final fields.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_rtc_call_top_up}: the views the code reads, each looked up once by id.
 */
public final class LiveItemRtcCallTopUpBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Declared as TextView, so the view under check_box only has to be a TextView or a subclass.
     * Callers get the TextView API unless they cast.
     */
    public final android.widget.TextView checkBox;

    public final android.widget.TextView durationText;

    /**
     * The only ImageView here. It is found like the others, so a layout without iv_limited_deal
     * makes bind throw.
     */
    public final android.widget.ImageView ivLimitedDeal;

    public final android.widget.TextView priceText;

    private LiveItemRtcCallTopUpBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView checkBox, android.widget.TextView durationText, android.widget.ImageView ivLimitedDeal, android.widget.TextView priceText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.durationText = durationText;
        this.ivLimitedDeal = ivLimitedDeal;
        this.priceText = priceText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemRtcCallTopUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens through addView, so inflate returns the layout root that bind casts. A
     * true attachToParent with a null parent fails at addView.
     */
    public static LiveItemRtcCallTopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_rtc_call_top_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are tried in the order check_box, duration_text, iv_limited_deal, price_text. For
     * example, if check_box and duration_text resolve and iv_limited_deal does not, id stays at
     * iv_limited_deal. The message names it, and price_text is never checked.
     */
    public static LiveItemRtcCallTopUpBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.check_box;
            android.widget.TextView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.duration_text;
            android.widget.TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.iv_limited_deal;
            android.widget.ImageView ivLimitedDeal = ViewBindings.findChildViewById(rootView, id);
            if (ivLimitedDeal == null) {
                break missingId;
            }
            id = R.id.price_text;
            android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed. The root cast can still throw
            // ClassCastException for a non-ConstraintLayout root.
            return new LiveItemRtcCallTopUpBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, checkBox, durationText, ivLimitedDeal, priceText);
        }
        // The int id is turned into its full resource name so that the error identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
