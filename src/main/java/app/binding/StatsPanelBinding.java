/*
 * Binds a LinearLayout root holding two divider Views and four TextViews. bind checks the six ids
 * in a fixed order, both dividers first, and builds the binding only when all six are found;
 * otherwise it throws with the failed id's resource name. inflate produces a detached root and
 * calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsPanelBinding implements ViewBinding {
    /**
     * A LinearLayout, unlike the constraint-layout roots of the other panels; bind's cast depends
     * on the layout's top element being one.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as View, so only its presence is checked.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    public StatsPanelBinding(@NonNull LinearLayout rootView, @NonNull View dividerTop,
            @NonNull View dividerBottom, @NonNull TextView valueOne, @NonNull TextView valueTwo,
            @NonNull TextView valueThree, @NonNull TextView valueFour) {
        this.rootView = rootView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the caller must add getRoot() to a container.
        return bind(inflater.inflate(2131558957, null, false));
    }

    @NonNull
    public static StatsPanelBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131362379;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = 2131362380;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = 2131364087;
            // The text views are checked after both dividers, so a layout missing a divider and a
            // text view reports the divider.
            TextView valueOne = ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = 2131364165;
            TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            id = 2131364290;
            TextView valueThree = ViewBindings.findChildViewById(rootView, id);
            if (valueThree == null) {
                break missingId;
            }

            id = 2131364425;
            TextView valueFour = ViewBindings.findChildViewById(rootView, id);
            if (valueFour == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new StatsPanelBinding((LinearLayout) rootView, dividerTop, dividerBottom, valueOne, valueTwo,
                    valueThree, valueFour);
        }
        // If only valueThree is missing, the first four lookups pass, id is left at valueThree's
        // id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
