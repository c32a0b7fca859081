/*
 * Wraps a bar layout and exposes six child views by type: a Chronometer, a close text view and a
 * close image, an icon image, a scrolling text view and a FrameLayout. Both inflate overloads end
 * in bind. bind checks the ids one after another and throws on the first one missing. A returned
 * binding therefore holds every reference, and getRoot gives back the outer ConstraintLayout.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code common_notices_bar}: the views the code reads, each looked up once by id.
 */
public final class CommonNoticesBarBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A Chronometer counts only between start and stop, which the caller must invoke; holding the
     * reference starts nothing.
     */
    public final android.widget.Chronometer chronometer;

    public final android.widget.TextView closeButton;

    public final android.widget.ImageView closeIcon;

    public final android.widget.ImageView iconImage;

    public final tv.velnelin.live.base.ui.widget.MarqueeTextView marqueeText;

    /**
     * Found by the id root_layout below the root, so it is a FrameLayout separate from the
     * ConstraintLayout returned by getRoot.
     */
    public final android.widget.FrameLayout rootLayout;

    /**
     * Private: only bind calls it, after all six lookups have found a view.
     */
    private CommonNoticesBarBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.Chronometer chronometer, android.widget.TextView closeButton, android.widget.ImageView closeIcon, android.widget.ImageView iconImage, tv.velnelin.live.base.ui.widget.MarqueeTextView marqueeText, android.widget.FrameLayout rootLayout) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.closeButton = closeButton;
        this.closeIcon = closeIcon;
        this.iconImage = iconImage;
        this.marqueeText = marqueeText;
        this.rootLayout = rootLayout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonNoticesBarBinding inflate(LayoutInflater inflater) {
        // The one-argument form has no parent, so the root's XML layout params are dropped.
        return inflate(inflater, null, false);
    }

    public static CommonNoticesBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent shapes LayoutParams only; the addView below attaches the view, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_notices_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonNoticesBarBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // A break from any check jumps past the return, leaving id at the failing lookup.
        missingId:
        {
            id = R.id.chronometer;
            android.widget.Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }
            id = R.id.close_button;
            android.widget.TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.close_icon;
            android.widget.ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.icon_image;
            android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.marquee_text;
            tv.velnelin.live.base.ui.widget.MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText == null) {
                break missingId;
            }
            id = R.id.root_layout;
            android.widget.FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            // Requires the root view to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new CommonNoticesBarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, chronometer, closeButton, closeIcon, iconImage, marqueeText, rootLayout);
        }
        // Reached only through a break; getResourceName gives the readable name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
