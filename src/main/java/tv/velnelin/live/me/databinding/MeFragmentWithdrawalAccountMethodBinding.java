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

/**
 * Some fields are declared after the methods. All six are still assigned in the constructor.
 */
public final class MeFragmentWithdrawalAccountMethodBinding implements ViewBinding {
    public final BLTextView actionButton;

    public final ImageView coverImage;

    public final TextView titleText;

    public MeFragmentWithdrawalAccountMethodBinding(ConstraintLayout constraintLayout, BLConstraintLayout bLConstraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, BLTextView bLTextView) {
        this.root = constraintLayout;
        this.cardContainer = bLConstraintLayout;
        this.coverImage = imageView;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.actionButton = bLTextView;
    }

    /**
     * Unlike the else-chain bindings, each ID is written to i2 just before its lookup. Whichever
     * lookup returns null leaves its own ID for the throw, and the nested ifs need no else
     * branches. The FrameLayout at 2131362501 and the TextViews at 2131364043 and 2131364407 are
     * required but not stored.
     */
    public static MeFragmentWithdrawalAccountMethodBinding bind(View view) {
        int i2 = 2131362279;
        BLConstraintLayout bLConstraintLayout = (BLConstraintLayout) ViewBindings.findChildViewById(view, 2131362279);
        if (bLConstraintLayout != null) {
            i2 = 2131362501;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362501);
            if (frameLayout != null) {
                i2 = 2131362721;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362721);
                if (imageView != null) {
                    i2 = 2131363491;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363491);
                    if (recyclerView != null) {
                        i2 = 2131363810;
                        // titleText is this view. The TextView looked up next is only checked for
                        // presence.
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363810);
                        if (textView != null) {
                            i2 = 2131364043;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364043);
                            if (textView2 != null) {
                                i2 = 2131364275;
                                BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, 2131364275);
                                if (bLTextView != null) {
                                    i2 = 2131364407;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364407);
                                    if (textView3 != null) {
                                        // The root is cast after every child is found, so a wrong
                                        // root type gives ClassCastException.
                                        return new MeFragmentWithdrawalAccountMethodBinding((ConstraintLayout) view, bLConstraintLayout, imageView, recyclerView, textView, bLTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static MeFragmentWithdrawalAccountMethodBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent. getRoot() must be added to a hierarchy by the caller.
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
