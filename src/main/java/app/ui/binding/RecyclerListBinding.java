/*
 * Binds a list layout with a header row to typed fields. bind checks six views under the root in
 * order and passes four of them to the constructor, together with the root. The first missing ID
 * ends the chain and is reported in a NullPointerException. inflate creates the layout without a
 * parent and then calls bind, and getRoot returns the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;

public final class RecyclerListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final BLLinearLayout container;

    public final RecyclerView recyclerView;

    public final TextView subtitle;

    public final TextView title;

    /**
     * title comes before subtitle here, the reverse of their field declaration order. No null
     * checks are made.
     */
    public RecyclerListBinding(ConstraintLayout root, BLLinearLayout container, RecyclerView recyclerView, TextView title, TextView subtitle) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static RecyclerListBinding bind(View view) {
        int id = 2131362759;
        // Required to exist but not stored. Because the outermost if has no else branch, a missing
        // view here is reported through the initial value of id.
        ImageView imageView = ViewBindings.findChildViewById(view, 2131362759);
        if (imageView != null) {
            BLLinearLayout container = ViewBindings.findChildViewById(view, 2131363103);
            if (container != null) {
                // Another view that is required but not kept. If it is missing, id becomes
                // 2131363136.
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, 2131363136);
                if (linearLayout != null) {
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131363569);
                    if (recyclerView != null) {
                        TextView title = ViewBindings.findChildViewById(view, 2131364037);
                        if (title != null) {
                            TextView subtitle = ViewBindings.findChildViewById(view, 2131364362);
                            if (subtitle != null) {
                                // Reached only when all six views were found. The cast needs the
                                // bound root to be a ConstraintLayout.
                                return new RecyclerListBinding((ConstraintLayout) view, container, recyclerView, title, subtitle);
                            }
                            id = 2131364362;
                        } else {
                            id = 2131364037;
                        }
                    } else {
                        id = 2131363569;
                    }
                } else {
                    id = 2131363136;
                }
            } else {
                id = 2131363103;
            }
        }
        // For example, a missing RecyclerView leaves id at 2131363569, and its resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecyclerListBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent or attachment before validating through bind.
        return bind(layoutInflater.inflate(2131559090, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
