/*
 * Holds typed references to the six text views of one inflated layout so callers can set their
 * text without looking views up again. inflate builds the view tree and hands the root to bind.
 * bind finds each view below the root by id and stops at the first one it cannot find, so the
 * private constructor only ever receives a full set of non-null views.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_live_data_head: the chosen period and its totals.
 */
public final class MeLiveDataHeadBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, which casts it, so a root that is not a LinearLayout fails
     * there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView dateText;

    public final TextView coinsText;

    public final TextView infoText;

    public final TextView countText;

    public final TextView valueText;

    public final TextView tipText;

    private MeLiveDataHeadBinding(LinearLayout rootView, TextView dateText, TextView coinsText, TextView infoText, TextView countText, TextView valueText, TextView tipText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.coinsText = coinsText;
        this.infoText = infoText;
        this.countText = countText;
        this.valueText = valueText;
        this.tipText = tipText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MeLiveDataHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attaching, because with true it would return parent
        // rather than the new root and bind would search the wrong tree; parent still supplies the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.me_live_data_head, parent, false);
        // There is no null check, so attachToParent true needs a non-null parent or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the id when a view is missing. */
    public static MeLiveDataHeadBinding bind(View rootView) {
        // The lookups run in this order, so when several views are absent the exception names the
        // earliest. Example: with coinsText and tipText both missing, the message names coinsText.
        TextView dateText = ViewBindings.findChildViewById(rootView, R.id.dateText);
        if (dateText == null) throw new NullPointerException("Missing required view with ID: dateText");
        TextView coinsText = ViewBindings.findChildViewById(rootView, R.id.coinsText);
        if (coinsText == null) throw new NullPointerException("Missing required view with ID: coinsText");
        TextView infoText = ViewBindings.findChildViewById(rootView, R.id.infoText);
        if (infoText == null) throw new NullPointerException("Missing required view with ID: infoText");
        TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText);
        if (countText == null) throw new NullPointerException("Missing required view with ID: countText");
        TextView valueText = ViewBindings.findChildViewById(rootView, R.id.valueText);
        if (valueText == null) throw new NullPointerException("Missing required view with ID: valueText");
        TextView tipText = ViewBindings.findChildViewById(rootView, R.id.tipText);
        if (tipText == null) throw new NullPointerException("Missing required view with ID: tipText");
        return new MeLiveDataHeadBinding((LinearLayout) rootView, dateText, coinsText, infoText, countText, valueText, tipText);
    }
}
