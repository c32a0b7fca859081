/*
 * Keeps direct references to eighteen views of an inflated live_fragment_live_setup tree, plus
 * binding objects for its header and footer includes, so callers read them from fields instead of
 * searching by id. Both inflate overloads end in bind, and so does passing an existing root. bind
 * looks each id up under the root in a fixed order and either builds the object or throws on the
 * first absent view. The header and footer objects are built by their own bind methods from the
 * included roots, so those lookups run inside this one. Every field is final and is set once in
 * the private constructor.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_live_setup}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentLiveSetupBinding implements ViewBinding {

    /**
     * The root handed to bind, typed FrameLayout because bind casts it to that type; getRoot
     * returns it, and it is never looked up by id itself.
     */
    private final android.widget.FrameLayout rootView;

    public final android.widget.ImageView badgeImage;

    public final android.widget.TextView btnGoLive;

    public final android.widget.FrameLayout cardView;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintMessagePut;

    public final android.widget.ImageView coverImage;

    public final android.widget.TextView hintText;

    public final android.widget.ImageView iconView;

    /**
     * Built from the view with id include_footer, so the footer's recyclerView is reached through
     * this object rather than through a field of its own here.
     */
    public final LiveFragmentLiveSetupFooterBinding includeFooter;

    public final LiveFragmentLiveSetupHeaderBinding includeHeader;

    public final android.widget.TextView inputText;

    public final android.view.View optionOne;

    public final android.view.View optionThree;

    public final android.view.View optionTwo;

    /**
     * Holds the ViewStub as it was found at bind time; nothing here inflates it or tracks the view
     * it produces later.
     */
    public final android.view.ViewStub stubView;

    public final com.google.android.material.tabs.TabLayout tabsTop;

    public final com.google.android.material.tabs.TabLayout tlLiveType;

    public final android.widget.TextView tvBeauty;

    public final android.widget.TextView tvCall;

    public final android.widget.TextView tvPk;

    public final android.widget.TextView tvSwitchCamera;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the fields is
     * ever null.
     */
    private LiveFragmentLiveSetupBinding(android.widget.FrameLayout rootView, android.widget.ImageView badgeImage, android.widget.TextView btnGoLive, android.widget.FrameLayout cardView, androidx.constraintlayout.widget.ConstraintLayout constraintMessagePut, android.widget.ImageView coverImage, android.widget.TextView hintText, android.widget.ImageView iconView, LiveFragmentLiveSetupFooterBinding includeFooter, LiveFragmentLiveSetupHeaderBinding includeHeader, android.widget.TextView inputText, android.view.View optionOne, android.view.View optionThree, android.view.View optionTwo, android.view.ViewStub stubView, com.google.android.material.tabs.TabLayout tabsTop, com.google.android.material.tabs.TabLayout tlLiveType, android.widget.TextView tvBeauty, android.widget.TextView tvCall, android.widget.TextView tvPk, android.widget.TextView tvSwitchCamera) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.btnGoLive = btnGoLive;
        this.cardView = cardView;
        this.constraintMessagePut = constraintMessagePut;
        this.coverImage = coverImage;
        this.hintText = hintText;
        this.iconView = iconView;
        this.includeFooter = includeFooter;
        this.includeHeader = includeHeader;
        this.inputText = inputText;
        this.optionOne = optionOne;
        this.optionThree = optionThree;
        this.optionTwo = optionTwo;
        this.stubView = stubView;
        this.tabsTop = tabsTop;
        this.tlLiveType = tlLiveType;
        this.tvBeauty = tvBeauty;
        this.tvCall = tvCall;
        this.tvPk = tvPk;
        this.tvSwitchCamera = tvSwitchCamera;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout attributes on the layout's root element are not resolved against
     * any container, and the returned root is unattached.
     */
    public static LiveFragmentLiveSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to inflate with false so that the root only gets layout parameters that fit
     * it. Attaching through addView afterwards keeps root, not parent, as the value handed to
     * bind, because inflate with attach set to true returns the parent instead. parent must be
     * non-null whenever attachToParent is true.
     */
    public static LiveFragmentLiveSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_live_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search only the root's children and their subtrees, so the root's own id is never
     * matched, and a root that is not a ViewGroup makes the first lookup return null; bind then
     * throws naming badge_image. Each typed local also casts the found view, so a view of another
     * class under a listed id throws ClassCastException. For example, a layout that has
     * badge_image but lacks btn_go_live stops at the second lookup.
     */
    public static LiveFragmentLiveSetupBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        // Each null check breaks out of this labeled block to the throw below it; only a complete
        // set of views reaches the return inside the block.
        missingId:
        {
            id = R.id.badge_image;
            android.widget.ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.btn_go_live;
            android.widget.TextView btnGoLive = ViewBindings.findChildViewById(rootView, id);
            if (btnGoLive == null) {
                break missingId;
            }
            id = R.id.card_view;
            android.widget.FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.constraint_message_put;
            androidx.constraintlayout.widget.ConstraintLayout constraintMessagePut = ViewBindings.findChildViewById(rootView, id);
            if (constraintMessagePut == null) {
                break missingId;
            }
            id = R.id.cover_image;
            android.widget.ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.hint_text;
            android.widget.TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.icon_view;
            android.widget.ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.include_footer;
            View includeFooterView = ViewBindings.findChildViewById(rootView, id);
            if (includeFooterView == null) {
                break missingId;
            }
            // The nested bind runs at once and throws its own exception, naming the footer's
            // absent id, before the header is looked up; the included root must be a
            // ConstraintLayout.
            LiveFragmentLiveSetupFooterBinding includeFooter = LiveFragmentLiveSetupFooterBinding.bind(includeFooterView);
            id = R.id.include_header;
            View includeHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (includeHeaderView == null) {
                break missingId;
            }
            // The header is bound only after the footer has succeeded, so when both are broken the
            // error reports the footer.
            LiveFragmentLiveSetupHeaderBinding includeHeader = LiveFragmentLiveSetupHeaderBinding.bind(includeHeaderView);
            id = R.id.input_text;
            android.widget.TextView inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }
            id = R.id.option_one;
            android.view.View optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }
            id = R.id.option_three;
            android.view.View optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }
            id = R.id.option_two;
            android.view.View optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }
            id = R.id.stub_view;
            // This is found only while the stub is still in the tree, because an inflated ViewStub
            // removes itself from its parent; binding such a root afterwards throws here.
            android.view.ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
            if (stubView == null) {
                break missingId;
            }
            id = R.id.tabs_top;
            com.google.android.material.tabs.TabLayout tabsTop = ViewBindings.findChildViewById(rootView, id);
            if (tabsTop == null) {
                break missingId;
            }
            id = R.id.tl_live_type;
            com.google.android.material.tabs.TabLayout tlLiveType = ViewBindings.findChildViewById(rootView, id);
            if (tlLiveType == null) {
                break missingId;
            }
            id = R.id.tv_beauty;
            android.widget.TextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
            if (tvBeauty == null) {
                break missingId;
            }
            id = R.id.tv_call;
            android.widget.TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }
            id = R.id.tv_pk;
            android.widget.TextView tvPk = ViewBindings.findChildViewById(rootView, id);
            if (tvPk == null) {
                break missingId;
            }
            id = R.id.tv_switch_camera;
            android.widget.TextView tvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchCamera == null) {
                break missingId;
            }
            // The lookup order above, not the order of the constructor arguments, decides which id
            // an error reports.
            return new LiveFragmentLiveSetupBinding((android.widget.FrameLayout) rootView, badgeImage, btnGoLive, cardView, constraintMessagePut, coverImage, hintText, iconView, includeFooter, includeHeader, inputText, optionOne, optionThree, optionTwo, stubView, tabsTop, tlLiveType, tvBeauty, tvCall, tvPk, tvSwitchCamera);
        }
        // getResourceName gives the package-qualified name in the form package:id/entry, so the
        // message names the view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is used, so callers of bind and inflate do not have to
        // declare or catch anything.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
