/*
 * Binds a screen of seventeen views under a ConstraintLayout root: six card views, seven row
 * views, a GridLayout, two image views and a title text view. bind fills a local for each id in
 * alphabetical order of the id names and reaches the private constructor only when all are found.
 * Otherwise it falls through and builds the error message from the id reached last. Row and card
 * fields are typed as plain View, except rowFive, which is a TextView, so the layout may use any
 * view class for those ids but not for row_five.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_more}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentMoreBinding implements ViewBinding {

    /**
     * Kept private, so callers reach the root only through getRoot, which returns it as a
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View cardFive;

    public final android.view.View cardFour;

    public final android.view.View cardOne;

    public final android.view.View cardSix;

    public final android.view.View cardThree;

    public final android.view.View cardTwo;

    public final android.widget.GridLayout gridMenu;

    public final android.widget.ImageView iconLeft;

    public final android.widget.ImageView iconRight;

    /**
     * Unlike the other row fields, this one is a TextView, so bind throws ClassCastException if
     * the view with id row_five is of another class.
     */
    public final android.widget.TextView rowFive;

    public final android.view.View rowFour;

    public final android.view.View rowOne;

    public final android.view.View rowSeven;

    public final android.view.View rowSix;

    public final android.view.View rowThree;

    public final android.view.View rowTwo;

    public final android.widget.TextView titleText;

    /**
     * Arguments follow the same alphabetical order as the lookups in bind. Twelve of the
     * parameters are plain View, so swapping two of them would still compile and bind a field to
     * the wrong view.
     */
    private LiveFragmentMoreBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View cardFive, android.view.View cardFour, android.view.View cardOne, android.view.View cardSix, android.view.View cardThree, android.view.View cardTwo, android.widget.GridLayout gridMenu, android.widget.ImageView iconLeft, android.widget.ImageView iconRight, android.widget.TextView rowFive, android.view.View rowFour, android.view.View rowOne, android.view.View rowSeven, android.view.View rowSix, android.view.View rowThree, android.view.View rowTwo, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.cardFive = cardFive;
        this.cardFour = cardFour;
        this.cardOne = cardOne;
        this.cardSix = cardSix;
        this.cardThree = cardThree;
        this.cardTwo = cardTwo;
        this.gridMenu = gridMenu;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.rowFive = rowFive;
        this.rowFour = rowFour;
        this.rowOne = rowOne;
        this.rowSeven = rowSeven;
        this.rowSix = rowSix;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.titleText = titleText;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, matching the cast done in bind.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, the root is still inflated against parent (if one is given) so
     * its layout params fit that parent, but it is not added; the caller adds it later.
     */
    public static LiveFragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run card_five, card_four, card_one, card_six, card_three, card_two, grid_menu,
     * icon_left, icon_right, then the rows, then title_text. If both card_two and title_text are
     * missing, the sixth lookup breaks out and the message names card_two; title_text is never
     * searched.
     */
    public static LiveFragmentMoreBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.card_five;
            android.view.View cardFive = ViewBindings.findChildViewById(rootView, id);
            if (cardFive == null) {
                break missingId;
            }
            id = R.id.card_four;
            android.view.View cardFour = ViewBindings.findChildViewById(rootView, id);
            if (cardFour == null) {
                break missingId;
            }
            id = R.id.card_one;
            android.view.View cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }
            id = R.id.card_six;
            android.view.View cardSix = ViewBindings.findChildViewById(rootView, id);
            if (cardSix == null) {
                break missingId;
            }
            id = R.id.card_three;
            android.view.View cardThree = ViewBindings.findChildViewById(rootView, id);
            if (cardThree == null) {
                break missingId;
            }
            id = R.id.card_two;
            android.view.View cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }
            id = R.id.grid_menu;
            // Must be the android.widget GridLayout; a GridLayout from another package under this
            // id fails the cast.
            android.widget.GridLayout gridMenu = ViewBindings.findChildViewById(rootView, id);
            if (gridMenu == null) {
                break missingId;
            }
            id = R.id.icon_left;
            android.widget.ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }
            id = R.id.icon_right;
            android.widget.ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }
            id = R.id.row_five;
            android.widget.TextView rowFive = ViewBindings.findChildViewById(rootView, id);
            if (rowFive == null) {
                break missingId;
            }
            id = R.id.row_four;
            android.view.View rowFour = ViewBindings.findChildViewById(rootView, id);
            if (rowFour == null) {
                break missingId;
            }
            id = R.id.row_one;
            android.view.View rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }
            id = R.id.row_seven;
            android.view.View rowSeven = ViewBindings.findChildViewById(rootView, id);
            if (rowSeven == null) {
                break missingId;
            }
            id = R.id.row_six;
            android.view.View rowSix = ViewBindings.findChildViewById(rootView, id);
            if (rowSix == null) {
                break missingId;
            }
            id = R.id.row_three;
            android.view.View rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }
            id = R.id.row_two;
            android.view.View rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only if every lookup above succeeded. The cast of rootView happens here,
            // after the searches, so a wrong root type is reported as ClassCastException rather
            // than as a missing id.
            return new LiveFragmentMoreBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cardFive, cardFour, cardOne, cardSix, cardThree, cardTwo, gridMenu, iconLeft, iconRight, rowFive, rowFour, rowOne, rowSeven, rowSix, rowThree, rowTwo, titleText);
        }
        // getResourceName returns the full name in package:type/entry form, which is what the
        // message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
