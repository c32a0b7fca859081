/*
 * Holds typed references to the root ConstraintLayout and the two child views of an inflated
 * layout, a RecyclerView and a StateLayout. Both inflate overloads end in bind, which checks each
 * child before building the object, so any instance it returns has every view non-null.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_item_friends_pk_recyclerview}: the views the code reads, each looked up once by id.
 */
public final class LiveItemFriendsPkRecyclerviewBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView rvFriends;

    public final com.drake.statelayout.StateLayout stateFriends;

    /**
     * Private, so instances come only from bind after both children have been found.
     */
    private LiveItemFriendsPkRecyclerviewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView rvFriends, com.drake.statelayout.StateLayout stateFriends) {
        this.rootView = rootView;
        this.rvFriends = rvFriends;
        this.stateFriends = stateFriends;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveItemFriendsPkRecyclerviewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container; inside a list, use the three-argument form.
        return inflate(inflater, null, false);
    }

    public static LiveItemFriendsPkRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout's own root rather than
        // the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.live_item_friends_pk_recyclerview, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveItemFriendsPkRecyclerviewBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.rv_friends;
            androidx.recyclerview.widget.RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
            if (rvFriends == null) {
                break missingId;
            }
            id = R.id.state_friends;
            com.drake.statelayout.StateLayout stateFriends = ViewBindings.findChildViewById(rootView, id);
            if (stateFriends == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new LiveItemFriendsPkRecyclerviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvFriends, stateFriends);
        }
        // Reached only through a break: if rv_friends is found but state_friends is not, id still
        // holds R.id.state_friends, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
