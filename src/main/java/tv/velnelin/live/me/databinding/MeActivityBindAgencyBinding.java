/*
 * Holds typed references to the search input, list, state layout, toolbar and action button of an
 * inflated layout. inflate creates a detached tree and passes it to bind. bind checks the required
 * children one after another in nested ifs, then either builds the binding or throws naming the
 * first missing id.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class MeActivityBindAgencyBinding implements ViewBinding {
    public final BLTextView actionButton;

    public final BLEditText searchInput;

    public final MaterialToolbar toolbar;

    public final ConstraintLayout root;

    public final RecyclerView recyclerview;

    public final StateLayout stateLayout;

    /**
     * Fields are assigned from the parameters of the same name; root is the view handed to bind,
     * cast to ConstraintLayout.
     */
    public MeActivityBindAgencyBinding(ConstraintLayout root, BLEditText searchInput, RecyclerView recyclerview, StateLayout stateLayout, MaterialToolbar toolbar, BLTextView actionButton) {
        this.root = root;
        this.searchInput = searchInput;
        this.recyclerview = recyclerview;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
    }

    public static MeActivityBindAgencyBinding bind(View view) {
        // id starts at the first lookup's value because a failed first lookup has no else branch
        // to set it. The message then still names 2131362223, while every deeper failure
        // overwrites id before falling through to the throw.
        int id = 2131362223;
        BLConstraintLayout bLConstraintLayout = ViewBindings.findChildViewById(view, 2131362223);
        if (bLConstraintLayout != null) {
            BLEditText searchInput = ViewBindings.findChildViewById(view, 2131362423);
            if (searchInput != null) {
                RecyclerView recyclerview = ViewBindings.findChildViewById(view, 2131363501);
                if (recyclerview != null) {
                    StateLayout stateLayout = ViewBindings.findChildViewById(view, 2131363665);
                    if (stateLayout != null) {
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, 2131363760);
                        if (toolbar != null) {
                            BLTextView actionButton = ViewBindings.findChildViewById(view, 2131363970);
                            if (actionButton != null) {
                                TextView recommendedTitle = ViewBindings.findChildViewById(view, 2131364364);
                                if (recommendedTitle != null) {
                                    TextView textView = ViewBindings.findChildViewById(view, 2131364463);
                                    if (textView != null) {
                                        // This is reached only when all eight lookups return
                                        // non-null. The cast throws ClassCastException if the root
                                        // is not a ConstraintLayout.
                                        return new MeActivityBindAgencyBinding((ConstraintLayout) view, searchInput, recyclerview, stateLayout, toolbar, actionButton);
                                    }
                                    // This is reached when the innermost lookup returns null. That
                                    // if has no else, so id is set here, after the if, and control
                                    // then falls out to the throw.
                                    id = 2131364463;
                                } else {
                                    id = 2131364364;
                                }
                            } else {
                                id = 2131363970;
                            }
                        } else {
                            id = 2131363760;
                        }
                    } else {
                        id = 2131363665;
                    }
                } else {
                    id = 2131363501;
                }
            } else {
                id = 2131362423;
            }
        }
        // Every failure path arrives here with id holding the lookup that failed, and
        // getResourceName makes that id readable in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MeActivityBindAgencyBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false gives a detached tree, so the caller has to attach
        // getRoot() itself.
        return bind(layoutInflater.inflate(2131559036, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
