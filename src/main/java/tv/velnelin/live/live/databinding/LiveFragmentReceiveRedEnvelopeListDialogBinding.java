/*
 * Binds the live_fragment_receive_red_envelope_list_dialog layout to its ImageView image_view and
 * its ViewPager2 pager. Both inflate overloads inflate the layout unattached, add it to the parent
 * if asked, and hand the root to bind. bind checks image_view and then pager, and throws naming
 * the first one absent.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_receive_red_envelope_list_dialog}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentReceiveRedEnvelopeListDialogBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView imageView;

    /**
     * The ViewPager2 is stored as found; the binding sets no adapter or page state on it.
     */
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Only bind calls this, and only after both lookups have returned non-null views.
     */
    private LiveFragmentReceiveRedEnvelopeListDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView imageView, androidx.viewpager2.widget.ViewPager2 pager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.pager = pager;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentReceiveRedEnvelopeListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The steps run in this order: inflate first, attach second, bind last. So a bind failure
     * throws after the root may already sit inside parent.
     */
    public static LiveFragmentReceiveRedEnvelopeListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_receive_red_envelope_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentReceiveRedEnvelopeListDialogBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // This is reached only when image_view was found. If pager is absent, id now holds
            // R.id.pager and the message names it.
            id = R.id.pager;
            androidx.viewpager2.widget.ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            return new LiveFragmentReceiveRedEnvelopeListDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imageView, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
