/*
 * Wraps the top ConstraintLayout of the layout with one TextView found under tv_content. inflate
 * builds the tree and passes it to bind, which returns a binding only if that view exists and
 * otherwise throws naming the id.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_rtc_apply_message}: the views the code reads, each looked up once by id.
 */
public final class LiveItemRtcApplyMessageBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Non-null once built. Because it is the view in the tree itself, text set here is what is
     * displayed.
     */
    public final android.widget.TextView tvContent;

    private LiveItemRtcApplyMessageBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemRtcApplyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout's own root for bind. Passing
     * parent still gives the root fitting layout params. attachToParent true needs a non-null
     * parent.
     */
    public static LiveItemRtcApplyMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_item_rtc_apply_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemRtcApplyMessageBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.tv_content;
            android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // Reached only when tv_content was found. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new LiveItemRtcApplyMessageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
