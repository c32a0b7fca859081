/*
 * Wraps the top ConstraintLayout of the layout together with one TextView found under the id
 * title_text. Both inflate overloads end in bind, which does the lookup, so every instance holds
 * non-null views from one tree. bind can also be called directly on a view tree that was inflated
 * elsewhere.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_host_turn_rtc_call}: the views the code reads, each looked up once by id.
 */
public final class LiveItemHostTurnRtcCallBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Non-null once constructed, and it is the same object as the view in the tree, so text set on
     * it shows on screen.
     */
    public final android.widget.TextView titleText;

    private LiveItemHostTurnRtcCallBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemHostTurnRtcCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to the addView call below, so inflate returns the layout's own top view.
     * Passing parent still gives the root layout params built for it. attachToParent true with a
     * null parent fails at addView.
     */
    public static LiveItemHostTurnRtcCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_host_turn_rtc_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemHostTurnRtcCallBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when the lookup found the view. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new LiveItemHostTurnRtcCallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
