/*
 * Binds a list screen rooted in a StateLayout, with a title text, four buttons, a button row, a
 * RecyclerView and empty and error texts. inflate detaches the tree and calls bind, which checks
 * twelve child ids in one fixed order and stops at the first one missing. Nine of the found views
 * become fields alongside the root; the rest are checked for presence only.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListStateBinding implements ViewBinding {
    /**
     * The same object as the inflated root, cast in bind; getRoot returns it.
     */
    @NonNull
    public final StateLayout rootLayout;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnCloseInstance;

    @NonNull
    public final MaterialButton btnCreateContent;

    @NonNull
    public final MaterialButton btnCreateContent2;

    /**
     * Filled from the view looked up as buttonHost, so the field and local names differ.
     */
    @NonNull
    public final LinearLayout actionButtons;

    @NonNull
    public final RecyclerView contentRecyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView titleText;

    public ListStateBinding(@NonNull StateLayout rootLayout,
            @NonNull MaterialButton btnBack,
            @NonNull MaterialButton btnCloseInstance,
            @NonNull MaterialButton btnCreateContent,
            @NonNull MaterialButton btnCreateContent2,
            @NonNull LinearLayout actionButtons,
            @NonNull RecyclerView contentRecyclerView,
            @NonNull TextView emptyText,
            @NonNull TextView errorText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnCloseInstance = btnCloseInstance;
        this.btnCreateContent = btnCreateContent;
        this.btnCreateContent2 = btnCreateContent2;
        this.actionButtons = actionButtons;
        this.contentRecyclerView = contentRecyclerView;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is passed, layout attributes on the XML root are not applied until the
        // caller attaches getRoot() to a container.
        View root = inflater.inflate(2131558782, null, false);
        return bind(root);
    }

    @NonNull
    public static ListStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The barrier must exist for the bind to succeed, but it is not kept in a field.
            id = 2131361949;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = 2131362020;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = 2131362023;
            MaterialButton btnCloseInstance = ViewBindings.findChildViewById(rootView, id);
            // From here the checks switch from early breaks to nested ifs; both forms leave the
            // block with id set to the view just searched, so the error message behaves the same
            // either way.
            if (btnCloseInstance != null) {
                id = 2131362054;
                MaterialButton btnCreateContent = ViewBindings.findChildViewById(rootView, id);
                if (btnCreateContent != null) {
                    id = 2131362055;
                    MaterialButton btnCreateContent2 = ViewBindings.findChildViewById(rootView, id);
                    if (btnCreateContent2 != null) {
                        id = 2131363100;
                        LinearLayout buttonHost = ViewBindings.findChildViewById(rootView, id);
                        if (buttonHost != null) {
                            id = 2131363557;
                            RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (contentRecyclerView != null) {
                                id = 2131364141;
                                TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                                if (emptyText != null) {
                                    id = 2131364372;
                                    TextView errorText = ViewBindings.findChildViewById(rootView, id);
                                    if (errorText != null) {
                                        id = 2131364464;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            // The subtitle and title views at these two ids are
                                            // required but are not passed to the constructor.
                                            id = 2131364481;
                                            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                            if (subtitle != null) {
                                                id = 2131364522;
                                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    // Constructor arguments map one to one onto the
                                                    // fields in declaration order, with buttonHost
                                                    // becoming actionButtons; the cast throws
                                                    // ClassCastException if the root is not a
                                                    // StateLayout.
                                                    return new ListStateBinding((StateLayout) rootView, btnBack, btnCloseInstance, btnCreateContent, btnCreateContent2, buttonHost, contentRecyclerView, emptyText, errorText, titleText);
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
        // Reached through a break or a failed nested check; for example, if every view up to
        // errorText exists and the view expected as titleText is absent, id holds that view's id
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
