/*
 * Binds the conversation_layout screen: a ConstraintLayout root with a title bar, a conversation
 * list, four ConstraintLayout sections, and icon, text and count views for customer service, new
 * friends and velnelin. inflate creates the tree and passes its root to bind. bind resolves all
 * fourteen child views by ID in a fixed order and builds the binding only after every lookup
 * succeeds. One missing child aborts the bind with a NullPointerException naming that ID, so every
 * field of a returned binding is non-null. Callers read the public final fields directly, and
 * nothing here reassigns them.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

public final class ConversationLayoutBinding implements ViewBinding {

    /**
     * The inflated root itself, returned by getRoot; it is not one of the fourteen looked-up
     * children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by constraint_customer_service. The customer service icon, label and count are
     * separate fields and are not reached through this container.
     */
    @NonNull
    public final ConstraintLayout constraintCustomerService;

    @NonNull
    public final ConstraintLayout constraintNewFriends;

    /**
     * Bound like the other sections, but no icon or text view with an official-top ID is looked up
     * for it.
     */
    @NonNull
    public final ConstraintLayout constraintOfficialTop;

    @NonNull
    public final ConstraintLayout constraintVelnelin;

    /**
     * A ConversationListLayout under conversation_list; ForwardLayoutBinding looks up the same ID
     * in its own layout.
     */
    @NonNull
    public final ConversationListLayout conversationList;

    @NonNull
    public final TitleBarLayout conversationTitle;

    /**
     * Typed as ShapeableImageView, unlike the new friends and velnelin icons, which are plain
     * ImageViews.
     */
    @NonNull
    public final ShapeableImageView ivCustomerService;

    @NonNull
    public final ImageView ivNewFriends;

    @NonNull
    public final ImageView ivVelnelin;

    @NonNull
    public final TextView tvCustomerService;

    /**
     * A BLTextView rather than a plain TextView; tvVelnelinUnreadCount is the other count view of
     * this type.
     */
    @NonNull
    public final BLTextView tvCustomerServiceCount;

    @NonNull
    public final TextView tvNewFriends;

    @NonNull
    public final TextView tvVelnelin;

    @NonNull
    public final BLTextView tvVelnelinUnreadCount;

    /**
     * Private, so instances come only from bind, which passes all fourteen children only after
     * each has been found.
     */
    private ConversationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintCustomerService,
            @NonNull ConstraintLayout constraintNewFriends,
            @NonNull ConstraintLayout constraintOfficialTop,
            @NonNull ConstraintLayout constraintVelnelin,
            @NonNull ConversationListLayout conversationList,
            @NonNull TitleBarLayout conversationTitle,
            @NonNull ShapeableImageView ivCustomerService,
            @NonNull ImageView ivNewFriends,
            @NonNull ImageView ivVelnelin,
            @NonNull TextView tvCustomerService,
            @NonNull BLTextView tvCustomerServiceCount,
            @NonNull TextView tvNewFriends,
            @NonNull TextView tvVelnelin,
            @NonNull BLTextView tvVelnelinUnreadCount) {
        this.rootView = rootView;
        this.constraintCustomerService = constraintCustomerService;
        this.constraintNewFriends = constraintNewFriends;
        this.constraintOfficialTop = constraintOfficialTop;
        this.constraintVelnelin = constraintVelnelin;
        this.conversationList = conversationList;
        this.conversationTitle = conversationTitle;
        this.ivCustomerService = ivCustomerService;
        this.ivNewFriends = ivNewFriends;
        this.ivVelnelin = ivVelnelin;
        this.tvCustomerService = tvCustomerService;
        this.tvCustomerServiceCount = tvCustomerServiceCount;
        this.tvNewFriends = tvNewFriends;
        this.tvVelnelin = tvVelnelin;
        this.tvVelnelinUnreadCount = tvVelnelinUnreadCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its LayoutParams apply; the root is added by hand, so bind gets
        // the inflated root. A true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.conversation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still holding the ID just tried, and
        // the code after the block reports that ID. The lookups stop at the first failure, so if
        // several views are missing, only the earliest in this order is named.
        missingId:
        {
            id = R.id.constraint_customer_service;
            // findChildViewById searches below rootView, so a child with this ID is accepted at
            // any nesting depth. Each result is assigned to the declared view type without a
            // check, so an ID on a view of another type fails with ClassCastException.
            ConstraintLayout constraintCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (constraintCustomerService == null) {
                break missingId;
            }

            id = R.id.constraint_new_friends;
            ConstraintLayout constraintNewFriends = ViewBindings.findChildViewById(rootView, id);
            if (constraintNewFriends == null) {
                break missingId;
            }

            id = R.id.constraint_official_top;
            ConstraintLayout constraintOfficialTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintOfficialTop == null) {
                break missingId;
            }

            id = R.id.constraint_velnelin;
            ConstraintLayout constraintVelnelin = ViewBindings.findChildViewById(rootView, id);
            if (constraintVelnelin == null) {
                break missingId;
            }

            // Example of the order: if the four sections are found but conversation_list is
            // absent, id is R.id.conversation_list at the break, and conversation_title is never
            // looked up.
            id = R.id.conversation_list;
            ConversationListLayout conversationList = ViewBindings.findChildViewById(rootView, id);
            if (conversationList == null) {
                break missingId;
            }

            id = R.id.conversation_title;
            TitleBarLayout conversationTitle = ViewBindings.findChildViewById(rootView, id);
            if (conversationTitle == null) {
                break missingId;
            }

            id = R.id.iv_customer_service;
            ShapeableImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.iv_new_friends;
            ImageView ivNewFriends = ViewBindings.findChildViewById(rootView, id);
            if (ivNewFriends == null) {
                break missingId;
            }

            id = R.id.iv_velnelin;
            ImageView ivVelnelin = ViewBindings.findChildViewById(rootView, id);
            if (ivVelnelin == null) {
                break missingId;
            }

            id = R.id.tv_customer_service;
            TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_customer_service_count;
            BLTextView tvCustomerServiceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerServiceCount == null) {
                break missingId;
            }

            id = R.id.tv_new_friends;
            TextView tvNewFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvNewFriends == null) {
                break missingId;
            }

            id = R.id.tv_velnelin;
            TextView tvVelnelin = ViewBindings.findChildViewById(rootView, id);
            if (tvVelnelin == null) {
                break missingId;
            }

            id = R.id.tv_velnelin_unread_count;
            BLTextView tvVelnelinUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVelnelinUnreadCount == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups pass. The root must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new ConversationLayoutBinding((ConstraintLayout) rootView,
                    constraintCustomerService, constraintNewFriends, constraintOfficialTop,
                    constraintVelnelin, conversationList, conversationTitle, ivCustomerService,
                    ivNewFriends, ivVelnelin, tvCustomerService, tvCustomerServiceCount,
                    tvNewFriends, tvVelnelin, tvVelnelinUnreadCount);
        }
        // getResourceName turns the int ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
