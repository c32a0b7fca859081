/*
 * Wraps the inflated common_fragment_reward_lottery tree, a LinearLayout root with three text
 * views, two image views and a button, in final fields filled once. Both inflate methods end in
 * bind, and bind builds the object only after every child is found, so no field of a returned
 * binding is null; a missing child ends in an exception instead.
 */
package tv.velnelin.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.R;

/**
 * View binding of the layout {@code common_fragment_reward_lottery}: the views the code reads, each looked up once by id.
 */
public final class CommonFragmentRewardLotteryBinding implements ViewBinding {

    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView countText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView titleText;

    public final android.widget.ImageView badgeImage;

    public final android.widget.ImageView iconImage;

    public final android.widget.Button actionButton;

    private CommonFragmentRewardLotteryBinding(android.widget.LinearLayout rootView, android.widget.TextView countText, android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.ImageView badgeImage, android.widget.ImageView iconImage, android.widget.Button actionButton) {
        this.rootView = rootView;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not applied, and the
     * view is left detached for the caller to add.
     */
    public static CommonFragmentRewardLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it; a
     * non-null parent also lets the inflater build the root's layout params.
     */
    public static CommonFragmentRewardLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_fragment_reward_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView in field order and stops at the first id with no view. rootView is
     * cast to LinearLayout, so a root of another type fails with ClassCastException after all six
     * lookups succeed.
     */
    public static CommonFragmentRewardLotteryBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.countText;
            android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.titleText;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.badgeImage;
            android.widget.ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.iconImage;
            android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.actionButton;
            android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new CommonFragmentRewardLotteryBinding((android.widget.LinearLayout) rootView, countText, subtitleText, titleText, badgeImage, iconImage, actionButton);
        }
        // Example: with countText and subtitleText found but titleText absent, id still holds
        // R.id.titleText, and the message ends with its full resource name in package:id/titleText
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
