/*
 * Gives typed, final access to the three views of the live_fragment_type_body layout, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which hand the new root to bind, or call bind on a root that already exists.
 * bind checks each required id in turn and throws at the first one it cannot find. Because of
 * that, a finished binding never holds a null view.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_type_body}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentTypeBodyBinding implements ViewBinding {

    /**
     * Set only from the view passed to bind, after a cast, so getRoot can return it as a
     * ConstraintLayout and callers need no cast.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView currentTicketText;

    public final android.widget.FrameLayout currentTicketView;

    public final androidx.recyclerview.widget.RecyclerView ticketPriceRecycler;

    private LiveFragmentTypeBodyBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView currentTicketText, android.widget.FrameLayout currentTicketView, androidx.recyclerview.widget.RecyclerView ticketPriceRecycler) {
        this.rootView = rootView;
        this.currentTicketText = currentTicketText;
        this.currentTicketView = currentTicketView;
        this.ticketPriceRecycler = ticketPriceRecycler;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is left detached.
     */
    public static LiveFragmentTypeBodyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent but is told not to attach, so the root's layout params are built
     * for parent while the addView step stays here; if attachToParent is true, parent must be
     * non-null or addView throws NullPointerException.
     */
    public static LiveFragmentTypeBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_type_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentTypeBodyBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Lookup order decides which id is reported when several are missing; if both
            // current_ticket_view and ticket_price_recycler are absent, only current_ticket_view
            // is named and the recycler is never looked up.
            id = R.id.current_ticket_text;
            android.widget.TextView currentTicketText = ViewBindings.findChildViewById(rootView, id);
            if (currentTicketText == null) {
                break missingId;
            }
            id = R.id.current_ticket_view;
            android.widget.FrameLayout currentTicketView = ViewBindings.findChildViewById(rootView, id);
            if (currentTicketView == null) {
                break missingId;
            }
            id = R.id.ticket_price_recycler;
            androidx.recyclerview.widget.RecyclerView ticketPriceRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ticketPriceRecycler == null) {
                break missingId;
            }
            // Runs only after all three lookups succeed; a root that is not a ConstraintLayout
            // then fails here with ClassCastException.
            return new LiveFragmentTypeBodyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, currentTicketText, currentTicketView, ticketPriceRecycler);
        }
        // getResourceName gives the full name in the form package:id/ticket_price_recycler, which
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
