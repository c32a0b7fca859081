/*
 * Exposes the PK settings layout under a ConstraintLayout root. It holds a FrameLayout container,
 * TextViews with ids icon_start, icon_middle and icon_end, a StateLayout, a title text and a
 * toolbar. inflate produces the views and hands the root to bind, which checks the seven ids in
 * field order and builds the object only when each is found. The first id not found ends binding
 * with a NullPointerException naming it, so an instance never holds a null view.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_pk_settings}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentPkSettingsBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Declared as FrameLayout, so the container element must be a FrameLayout or a subclass. Any
     * other type throws ClassCastException during bind.
     */
    public final android.widget.FrameLayout container;

    public final android.widget.TextView iconEnd;

    public final android.widget.TextView iconMiddle;

    public final android.widget.TextView iconStart;

    /**
     * Same StateLayout type and state_layout id as in the PK manager layout, but looked up in this
     * layout's own tree.
     */
    public final com.drake.statelayout.StateLayout stateLayout;

    public final android.widget.TextView titleText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    private LiveFragmentPkSettingsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout container, android.widget.TextView iconEnd, android.widget.TextView iconMiddle, android.widget.TextView iconStart, com.drake.statelayout.StateLayout stateLayout, android.widget.TextView titleText, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.iconEnd = iconEnd;
        this.iconMiddle = iconMiddle;
        this.iconStart = iconStart;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentPkSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation does not attach. The root is added to parent afterwards when asked, so bind
     * receives the layout's own root, and attachToParent true needs a non-null parent.
     */
    public static LiveFragmentPkSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_pk_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentPkSettingsBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.container;
            android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The icons are found in the order end, middle, start, following the field order, so
            // with icon_middle and icon_start both absent the error names icon_middle.
            id = R.id.icon_end;
            android.widget.TextView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }
            id = R.id.icon_middle;
            android.widget.TextView iconMiddle = ViewBindings.findChildViewById(rootView, id);
            if (iconMiddle == null) {
                break missingId;
            }
            id = R.id.icon_start;
            android.widget.TextView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed. The root cast requires a
            // ConstraintLayout.
            return new LiveFragmentPkSettingsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container, iconEnd, iconMiddle, iconStart, stateLayout, titleText, toolbar);
        }
        // Only a break reaches this line, with id still holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
