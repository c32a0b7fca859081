/*
 * Turns the live_fragment_start_pk_main layout into a binding for a ConstraintLayout root holding
 * a button view and three TextViews for count, subtitle and title. bind resolves the four ids in
 * order and builds the binding only when all four are found. Otherwise it throws
 * NullPointerException naming the first absent id. inflate only creates the tree and delegates to
 * bind, so both paths enforce the same checks.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_start_pk_main}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentStartPkMainBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * button is typed as a plain View, so callers get only View methods such as click listeners on
     * it without a cast.
     */
    public final android.view.View button;

    public final android.widget.TextView countText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView titleText;

    /**
     * Private, so every instance has passed bind's four lookups and holds four non-null child
     * views.
     */
    private LiveFragmentStartPkMainBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View button, android.widget.TextView countText, android.widget.TextView subtitleText, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentStartPkMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentStartPkMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind gets the layout root; addView attaches it
        // only when asked, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.live_fragment_start_pk_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentStartPkMainBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Each failed lookup breaks out of the labeled block to the shared throw. For example, if
        // button and count_text exist but subtitle_text does not, id holds R.id.subtitle_text and
        // title_text is never looked up.
        missingId:
        {
            id = R.id.button;
            android.view.View button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.count_text;
            android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root cast happens after the lookups, so a non-ConstraintLayout root passes the
            // id checks and then throws ClassCastException.
            return new LiveFragmentStartPkMainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, button, countText, subtitleText, titleText);
        }
        // getResourceName maps the failing id to its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
