/*
 * Turns the live_fragment_send_red_envelope_fqa layout into a binding that holds its root, an
 * ImageView icon and a TextView title. Both inflate overloads end in bind, which resolves the two
 * ids in order and returns a binding only when both are found. Otherwise it throws
 * NullPointerException naming the first id that is absent. The binding keeps no state beyond the
 * three final views passed to its private constructor.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_send_red_envelope_fqa}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentSendRedEnvelopeFqaBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView icon;

    public final android.widget.TextView title;

    private LiveFragmentSendRedEnvelopeFqaBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView icon, android.widget.TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentSendRedEnvelopeFqaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentSendRedEnvelopeFqaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the layout root itself; addView
        // then attaches it only on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.live_fragment_send_red_envelope_fqa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentSendRedEnvelopeFqaBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // The labeled block gives every failed lookup a single exit: break skips the return and
        // falls through to the throw below it, while success returns from inside the block.
        missingId:
        {
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only after both lookups succeed, so icon and title are non-null; the cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new LiveFragmentSendRedEnvelopeFqaBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, icon, title);
        }
        // getResourceName turns the numeric id into its full package:id/entry name. For example,
        // if icon is found but title is not, the message ends in the package name followed by
        // :id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
