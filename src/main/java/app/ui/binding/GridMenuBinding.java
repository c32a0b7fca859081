/*
 * Collects four card containers and their text views from an inflated grid layout into typed
 * fields. inflate creates the layout from its resource ID and passes the root to bind. bind checks
 * each required child in a fixed order and throws a NullPointerException naming the first one
 * missing. Only a complete set reaches the constructor, and getRoot hands back the grid.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes the root plus eight children; bind also requires four further text views that it does
 * not keep.
 */
public final class GridMenuBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to GridLayout; getRoot returns it.
     */
    public final GridLayout rootGrid;

    public final ConstraintLayout firstMenuCard;
    public final ConstraintLayout secondMenuCard;
    public final ConstraintLayout thirdMenuCard;
    public final ConstraintLayout fourthMenuCard;
    public final TextView firstMenuText;
    public final TextView secondMenuText;
    public final TextView thirdMenuText;
    public final TextView fourthMenuText;

    /**
     * Assigns the arguments unchecked; views are guaranteed non-null and correctly typed only when
     * bind calls this constructor.
     */
    public GridMenuBinding(GridLayout rootGrid,
                           ConstraintLayout firstMenuCard,
                           ConstraintLayout secondMenuCard,
                           ConstraintLayout thirdMenuCard,
                           ConstraintLayout fourthMenuCard,
                           TextView firstMenuText,
                           TextView secondMenuText,
                           TextView thirdMenuText,
                           TextView fourthMenuText) {
        this.rootGrid = rootGrid;
        this.firstMenuCard = firstMenuCard;
        this.secondMenuCard = secondMenuCard;
        this.thirdMenuCard = thirdMenuCard;
        this.fourthMenuCard = fourthMenuCard;
        this.firstMenuText = firstMenuText;
        this.secondMenuText = secondMenuText;
        this.thirdMenuText = thirdMenuText;
        this.fourthMenuText = fourthMenuText;
    }

    /**
     * Inflates unattached (null parent, attachToRoot false), so the caller must place getRoot()
     * into a hierarchy. A missing child makes bind throw out of this method as well.
     */
    public static GridMenuBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131559126, null, false));
    }

    /**
     * Each lookup searches the children of rootView and runs only if the one before it found its
     * view. id is overwritten before each lookup so the failure path knows which view was absent.
     */
    public static GridMenuBinding bind(View rootView) {
        int id;

        id = 2131362214;
        ConstraintLayout firstMenuCard = ViewBindings.findChildViewById(rootView, id);
        if (firstMenuCard != null) {
            id = 2131362216;
            ConstraintLayout secondMenuCard = ViewBindings.findChildViewById(rootView, id);
            if (secondMenuCard != null) {
                id = 2131362220;
                ConstraintLayout thirdMenuCard = ViewBindings.findChildViewById(rootView, id);
                if (thirdMenuCard != null) {
                    id = 2131362221;
                    ConstraintLayout fourthMenuCard = ViewBindings.findChildViewById(rootView, id);
                    if (fourthMenuCard != null) {
                        // Unlike the other bindings here, the root is cast partway through. A root
                        // that is not a GridLayout throws ClassCastException after the four cards
                        // are found but before any text view is checked, so in that case a missing
                        // text view is never reported.
                        GridLayout rootGrid = (GridLayout) rootView;
                        id = 2131363804;
                        TextView firstMenuText = ViewBindings.findChildViewById(rootView, id);
                        if (firstMenuText != null) {
                            id = 2131363805;
                            // Presence-only checks like this one alternate with the stored text
                            // lookups. Each unkept view still has to exist for bind to succeed.
                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                id = 2131363816;
                                TextView secondMenuText = ViewBindings.findChildViewById(rootView, id);
                                if (secondMenuText != null) {
                                    id = 2131363817;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = 2131363820;
                                        TextView thirdMenuText = ViewBindings.findChildViewById(rootView, id);
                                        if (thirdMenuText != null) {
                                            id = 2131363821;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                id = 2131363824;
                                                TextView fourthMenuText = ViewBindings.findChildViewById(rootView, id);
                                                if (fourthMenuText != null) {
                                                    id = 2131363825;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                        return new GridMenuBinding(rootGrid,
                                                                                   firstMenuCard,
                                                                                   secondMenuCard,
                                                                                   thirdMenuCard,
                                                                                   fourthMenuCard,
                                                                                   firstMenuText,
                                                                                   secondMenuText,
                                                                                   thirdMenuText,
                                                                                   fourthMenuText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if all four cards exist but the lookup for firstMenuText returns null, id holds
        // that text view's ID here, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootGrid;
    }}
