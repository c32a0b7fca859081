/*
 * Binds a layout holding a list, a state container, a toolbar, and several text views and buttons
 * into one object of final fields. inflate produces a detached view tree from a fixed layout
 * resource and passes it to bind. bind walks a chain of nested presence checks, each guarding the
 * next. It then either constructs the binding or throws an exception naming the first view it
 * could not find. getRoot returns the root that bind cast and stored.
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
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class MeActivityWalletWithDrawBinding implements ViewBinding {
    /**
     * The same object that was passed to bind and is returned by getRoot, cast to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * These fields are declared in a different order from the constructor parameters. The call in
     * bind must follow the parameter list, not this list, or views of the same type could land in
     * the wrong field.
     */
    public final BLTextView actionButton;
    public final TextView infoText;
    public final TextView labelText;
    public final BLTextView secondActionButton;
    public final TextView statusText;
    public final TextView subtitleText;
    public final BLTextView thirdButton;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final TextView valueText;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;

    /**
     * Assigns the arguments without checks. A direct caller that passes null gets a binding with a
     * null field, which bind itself never produces.
     */
    public MeActivityWalletWithDrawBinding(ConstraintLayout rootLayout,
                             RecyclerView recyclerView,
                             StateLayout stateLayout,
                             MaterialToolbar toolbar,
                             TextView titleText,
                             BLTextView actionButton,
                             TextView subtitleText,
                             BLTextView secondActionButton,
                             TextView infoText,
                             BLTextView thirdButton,
                             TextView labelText,
                             TextView valueText,
                             TextView statusText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.secondActionButton = secondActionButton;
        this.infoText = infoText;
        this.thirdButton = thirdButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
    }

    public static MeActivityWalletWithDrawBinding inflate(LayoutInflater inflater) {
        // The null parent and attachToRoot set to false leave the root unattached, with layout
        // params not resolved against a parent. The caller must attach getRoot.
        return bind(inflater.inflate(2131559064, null, false));
    }

    /**
     * Each lookup sits inside the success branch of the one before it, so control reaches the
     * constructor only when all 17 checks pass. Any failure drops out of every enclosing if and
     * reaches the throw at the end.
     */
    public static MeActivityWalletWithDrawBinding bind(View rootView) {
        // Reassigned before every lookup, because the throw at the end reads whatever ID it last
        // held.
        int id;

        id = 2131362129;
        // The result is tested for presence and then dropped. This view, and the ones behind the
        // other cast-and-test checks, must exist but get no field.
        if ((BLConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
            id = 2131362232;
            if ((BLConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                id = 2131363491;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = 2131363665;
                    StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                    if (stateLayout != null) {
                        id = 2131363760;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = 2131363941;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = 2131363942;
                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = 2131363970;
                                    BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
                                    if (actionButton != null) {
                                        id = 2131364079;
                                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = 2131364080;
                                            // Another presence-only check. Without a view under
                                            // this ID, binding fails even though no field refers
                                            // to it.
                                            if ((TextImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                id = 2131364097;
                                                BLTextView secondActionButton = ViewBindings.findChildViewById(rootView, id);
                                                if (secondActionButton != null) {
                                                    id = 2131364365;
                                                    TextView infoText = ViewBindings.findChildViewById(rootView, id);
                                                    if (infoText != null) {
                                                        id = 2131364525;
                                                        BLTextView thirdButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (thirdButton != null) {
                                                            id = 2131364526;
                                                            TextView labelText = ViewBindings.findChildViewById(rootView, id);
                                                            if (labelText != null) {
                                                                id = 2131364527;
                                                                TextView valueText = ViewBindings.findChildViewById(rootView, id);
                                                                if (valueText != null) {
                                                                    id = 2131364531;
                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                        id = 2131364532;
                                                                        TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (statusText != null) {
                                                                            // Reached only in the innermost branch. The root is
                                                                            // cast to ConstraintLayout, so a root of another
                                                                            // type throws ClassCastException rather than the
                                                                            // missing-view error. The arguments follow the
                                                                            // constructor's parameter order.
                                                                            return new MeActivityWalletWithDrawBinding((ConstraintLayout) rootView,
                                                                                                         recyclerView,
                                                                                                         stateLayout,
                                                                                                         toolbar,
                                                                                                         titleText,
                                                                                                         actionButton,
                                                                                                         subtitleText,
                                                                                                         secondActionButton,
                                                                                                         infoText,
                                                                                                         thirdButton,
                                                                                                         labelText,
                                                                                                         valueText,
                                                                                                         statusText);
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
                        }
                    }
                }
            }
        }

        // Reached by falling out of the nested ifs. For example, if the toolbar lookup returns
        // null, id still holds the toolbar ID and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces here as a NullPointerException, rather than later as a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Returns the field named rootLayout, which is the root that bind received.
        return rootLayout;
    }}
