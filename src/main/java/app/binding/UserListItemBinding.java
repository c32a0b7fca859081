/*
 * Binds a layout rooted in a ConstraintLayout to three of its children: a RecyclerView, a
 * UserAvatar and a BLTextView. bind checks seven child ids in a fixed order and throws a
 * NullPointerException naming the first one absent. Four of those children are only checked for
 * presence and then dropped. inflate inflates the layout detached and runs the same checks through
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class UserListItemBinding implements ViewBinding
{
    public final UserAvatar avatarView;
    public final BLTextView nameView;
    public final RecyclerView listView;
    public final ConstraintLayout root;

    /**
     * The constructor order (list, name, avatar) differs from bind's lookup order (list, avatar,
     * name); because all three types differ, a mismatched call fails to compile.
     */
    public UserListItemBinding(ConstraintLayout root, RecyclerView listView,
        BLTextView nameView, UserAvatar avatarView)
    {
        this.root = root;
        this.listView = listView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public static UserListItemBinding bind(View view)
    {
        int id = 0x7f0a0470;
        RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(view, 0x7f0a0470);
        if (listView != null)
        {
            id = 0x7f0a0485;
            // The cast requires a UserAvatar or a subclass under this id; another view type throws
            // ClassCastException.
            UserAvatar avatarView = (UserAvatar)ViewBindings.findChildViewById(view, 0x7f0a0485);
            if (avatarView != null)
            {
                id = 0x7f0a04e8;
                // This ConstraintLayout and the three TextViews checked below must exist but are
                // not stored, so removing any of them from the layout makes bind throw.
                if ((ConstraintLayout)ViewBindings.findChildViewById(view, 0x7f0a04e8) != null)
                {
                    id = 0x7f0a0511;
                    if ((TextView)ViewBindings.findChildViewById(view, 0x7f0a0511) != null)
                    {
                        id = 0x7f0a0956;
                        BLTextView nameView = (BLTextView)ViewBindings.findChildViewById(view, 0x7f0a0956);
                        if (nameView != null)
                        {
                            id = 0x7f0a09db;
                            if ((TextView)ViewBindings.findChildViewById(view, 0x7f0a09db) != null)
                            {
                                id = 0x7f0a09f9;
                                if ((TextView)ViewBindings.findChildViewById(view, 0x7f0a09f9) != null)
                                {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // lookups succeed.
                                    return new UserListItemBinding((ConstraintLayout)view, listView, nameView, avatarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the child view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        // For example, a missing 0x7f0a09db leaves id at that value, so the exception names that
        // id's resource entry.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }

    public static UserListItemBinding inflate(LayoutInflater layoutInflater)
    {
        // The layout is inflated with a null parent and not attached, so the caller must add
        // getRoot() to a container.
        return bind(layoutInflater.inflate(0x7f0d01e1, null, false));
    }

    @Override
    public final View getRoot()
    {
        return root;
    }
}
