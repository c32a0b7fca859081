/*
 * Binds the withdrawal account method layout: a ConstraintLayout root holding a card container, a
 * cover image, a RecyclerView, a title and an action button, all kept as final fields. inflate
 * creates the tree without a parent and passes it to bind. bind checks eight child IDs in a fixed
 * order and builds the binding only when all eight are present. Otherwise it throws a
 * NullPointerException naming the first ID not found. Fields are declared both before and after
 * the methods, but the constructor sets all six.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MeFragmentWithdrawalAccountMethodBinding implements ViewBinding {
    public final BLTextView actionButton;

    public final ImageView coverImage;

    public final TextView titleText;

    /**
     * The parameters follow layout order, not field order. The constructor stores the arguments as
     * given and does not check them.
     */
    public MeFragmentWithdrawalAccountMethodBinding(ConstraintLayout root, BLConstraintLayout cardContainer, ImageView coverImage, RecyclerView recyclerView, TextView titleText, BLTextView actionButton) {
        this.root = root;
        this.cardContainer = cardContainer;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    /**
     * Unlike the else-chain bindings, id is set to each ID just before its lookup. Whichever
     * lookup returns null leaves its own ID for the throw, and the nested ifs need no else
     * branches. The FrameLayout at 2131362501 and the TextViews at 2131364043 and 2131364407 are
     * required but not stored.
     */
    public static MeFragmentWithdrawalAccountMethodBinding bind(View view) {
        int id = 2131362279;
        BLConstraintLayout cardContainer = ViewBindings.findChildViewById(view, 2131362279);
        if (cardContainer != null) {
            id = 2131362501;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131362501);
            if (frameLayout != null) {
                id = 2131362721;
                ImageView coverImage = ViewBindings.findChildViewById(view, 2131362721);
                if (coverImage != null) {
                    id = 2131363491;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131363491);
                    if (recyclerView != null) {
                        id = 2131363810;
                        TextView titleText = ViewBindings.findChildViewById(view, 2131363810);
                        // If this title lookup returns null, the remaining three IDs are never
                        // looked up and the exception names 2131363810.
                        if (titleText != null) {
                            id = 2131364043;
                            TextView countryLabel = ViewBindings.findChildViewById(view, 2131364043);
                            if (countryLabel != null) {
                                id = 2131364275;
                                BLTextView actionButton = ViewBindings.findChildViewById(view, 2131364275);
                                if (actionButton != null) {
                                    id = 2131364407;
                                    TextView stepTitle = ViewBindings.findChildViewById(view, 2131364407);
                                    if (stepTitle != null) {
                                        // view is cast only after every lookup succeeds, so a root
                                        // of the wrong class throws ClassCastException rather than
                                        // the missing-view exception.
                                        return new MeFragmentWithdrawalAccountMethodBinding((ConstraintLayout) view, cardContainer, coverImage, recyclerView, titleText, actionButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MeFragmentWithdrawalAccountMethodBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached,
        // ready for bind.
        return bind(layoutInflater.inflate(2131559092, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public final ConstraintLayout root;

    public final BLConstraintLayout cardContainer;

    public final RecyclerView recyclerView;
}
