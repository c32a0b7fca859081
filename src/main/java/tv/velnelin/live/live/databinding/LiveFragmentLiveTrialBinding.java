/*
 * Keeps the three TextViews and one ImageView of an inflated live_fragment_live_trial tree, each
 * found under the root. Both inflate overloads delegate to bind. bind checks the ids in the order
 * description_text, footer_text, icon_image, title_text and either returns a complete object or
 * throws on the first absent one. All fields are final and none is null once the object exists.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_live_trial}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLiveTrialBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView descriptionText;

    public final android.widget.TextView footerText;

    public final android.widget.ImageView iconImage;

    public final android.widget.TextView titleText;

    private LiveFragmentLiveTrialBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView descriptionText, android.widget.TextView footerText, android.widget.ImageView iconImage, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root comes back unattached, and its container layout attributes are not
     * applied.
     */
    public static LiveFragmentLiveTrialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false and then calling addView keeps the new root, not parent, as the view
     * given to bind; a null parent with attachToParent true throws at addView.
     */
    public static LiveFragmentLiveTrialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_live_trial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a root that has title_text but lacks description_text fails at the first lookup, so
     * the message names description_text even if footer_text is also absent.
     */
    public static LiveFragmentLiveTrialBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.description_text;
            android.widget.TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.footer_text;
            android.widget.TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.icon_image;
            android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other type throws ClassCastException
            // after all four lookups have succeeded.
            return new LiveFragmentLiveTrialBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, descriptionText, footerText, iconImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
