/*
 * Exposes a layout rooted in a BLConstraintLayout as typed fields: the root, a cover image, a
 * panel, a message list, a toolbar and five tab text views. bind checks ten child ids one after
 * another and throws a NullPointerException naming the first missing one. The first of those
 * children, a nested BLConstraintLayout, is checked and then discarded. inflate inflates the
 * layout detached and runs it through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.live.ui.view.LiveFadingRecyclerView;

public final class LiveRoomBinding3 implements ViewBinding
{
    public final ImageView coverView;
    public final LiveFadingRecyclerView messageList;
    public final BLLinearLayout panelLayout;
    public final MaterialToolbar toolbar;
    public final BLTextView tabFive;
    public final BLTextView tabFour;
    public final BLTextView tabOne;
    public final BLTextView tabThree;
    public final BLTextView tabTwo;
    public final BLConstraintLayout root;

    /**
     * All five tab parameters are BLTextView; bind passes them in lookup order (0x7f0a08aa,
     * 0x7f0a08be, 0x7f0a08bf, 0x7f0a08c0, 0x7f0a08c3), so reordering either list without the other
     * cross-wires the tabs with no compile error.
     */
    public LiveRoomBinding3(BLConstraintLayout root, ImageView coverView, BLLinearLayout panelLayout, LiveFadingRecyclerView messageList,
        MaterialToolbar toolbar, BLTextView tabOne, BLTextView tabTwo, BLTextView tabThree, BLTextView tabFour, BLTextView tabFive)
    {
        this.root = root;
        this.coverView = coverView;
        this.panelLayout = panelLayout;
        this.messageList = messageList;
        this.toolbar = toolbar;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
    }

    public static LiveRoomBinding3 bind(View view)
    {
        // This nested BLConstraintLayout must exist but is not kept; it is separate from the root,
        // which is cast only when the binding is built.
        int id = 0x7f0a01a7;
        if ((BLConstraintLayout)ViewBindings.findChildViewById(view, 0x7f0a01a7) != null)
        {
            id = 0x7f0a03fd;
            ImageView coverView = (ImageView)ViewBindings.findChildViewById(view, 0x7f0a03fd);
            if (coverView != null)
            {
                id = 0x7f0a051e;
                BLLinearLayout panelLayout = (BLLinearLayout)ViewBindings.findChildViewById(view, 0x7f0a051e);
                if (panelLayout != null)
                {
                    id = 0x7f0a06d8;
                    // The child must be a LiveFadingRecyclerView or a subclass; a plain
                    // RecyclerView under this id makes the cast throw ClassCastException rather
                    // than the missing-view error.
                    LiveFadingRecyclerView messageList = (LiveFadingRecyclerView)ViewBindings.findChildViewById(view, 0x7f0a06d8);
                    if (messageList != null)
                    {
                        id = 0x7f0a07b0;
                        MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, 0x7f0a07b0);
                        if (toolbar != null)
                        {
                            id = 0x7f0a08aa;
                            // The five tab lookups run in ascending id order, so if several tabs
                            // are missing the message names the lowest of their ids.
                            BLTextView tabOne = (BLTextView)ViewBindings.findChildViewById(view, 0x7f0a08aa);
                            if (tabOne != null)
                            {
                                id = 0x7f0a08be;
                                BLTextView tabTwo = (BLTextView)ViewBindings.findChildViewById(view, 0x7f0a08be);
                                if (tabTwo != null)
                                {
                                    id = 0x7f0a08bf;
                                    BLTextView tabThree = (BLTextView)ViewBindings.findChildViewById(view, 0x7f0a08bf);
                                    if (tabThree != null)
                                    {
                                        id = 0x7f0a08c0;
                                        BLTextView tabFour = (BLTextView)ViewBindings.findChildViewById(view, 0x7f0a08c0);
                                        if (tabFour != null)
                                        {
                                            id = 0x7f0a08c3;
                                            BLTextView tabFive = (BLTextView)ViewBindings.findChildViewById(view, 0x7f0a08c3);
                                            if (tabFive != null)
                                            {
                                                // Reached only when all ten lookups return non-null;
                                                // the root cast happens last.
                                                return new LiveRoomBinding3((BLConstraintLayout)view, coverView, panelLayout, messageList, toolbar, tabOne, tabTwo, tabThree, tabFour, tabFive);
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
        // id holds the child view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        // For example, if only the toolbar is absent, id is 0x7f0a07b0 at this point and its
        // resource name goes into the message.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }

    public static LiveRoomBinding3 inflate(LayoutInflater layoutInflater)
    {
        // Uses a null parent and no attachment, so the caller adds getRoot() to a container
        // itself.
        return bind(layoutInflater.inflate(0x7f0d0199, null, false));
    }

    @Override
    public final View getRoot()
    {
        // Returns the root view handed to bind, typed as BLConstraintLayout.
        return root;
    }
}
