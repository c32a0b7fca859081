/*
 * Binds a large layout with a RelativeLayout root holding a banner, gift and chat views, avatars,
 * bottom bars, a treasure box, a join view and several ViewStubs. bind walks twenty-one required
 * ids in a fixed order, breaking out at the first one not found so the NullPointerException names
 * it. Two found views are not stored directly but wrapped in nested bindings, GiftPanelBinding and
 * AudienceListBinding, built on the spot. Some views are required yet kept in no field, and one
 * optional view is read after construction without a check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import tv.velnelin.live.live.component.gift.GiftPlayView;
import tv.velnelin.live.live.component.gift.RewardLayoutPlayView;
import tv.velnelin.live.live.ui.view.GiftGalleryPogressView;
import tv.velnelin.live.live.ui.view.TimerTreasureBox;
import tv.velnelin.live.live.ui.view.UserJoinView;
import tv.velnelin.live.live.ui.view.chat.LiveChatView;
import tv.velnelin.live.live.ui.view.like.TCHeartLayout;

public final class LiveRoomBinding implements ViewBinding {

  /**
   * Optional and typed as plain View; bind sets it with no check, so it is null if the layout has
   * no such view.
   */
  public android.view.View pkPlaceholeSpace;
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * Built by GiftPanelBinding.bind from the view found for it in bind, not a View itself.
     */
    @NonNull
    public final GiftPanelBinding overlay;

    /**
     * A ViewStub removes itself from the hierarchy once inflated, so after that this field points
     * at a detached stub, not the inflated content.
     */
    @NonNull
    public final ViewStub chatStub;

    @NonNull
    public final ViewStub giftStub;

    @NonNull
    public final GiftGalleryPogressView giftGalleryView;

    @NonNull
    public final GiftPlayView giftPlayView;

    @NonNull
    public final TCHeartLayout heartLayout;

    @NonNull
    public final ImageView avatarLeft;

    @NonNull
    public final ImageView avatarRight;

    @NonNull
    public final LiveChatView chatView;

    @NonNull
    public final LinearLayout bottomLeft;

    @NonNull
    public final LinearLayout bottomRight;

    /**
     * Holds the view found as messageView in bind, not a lookup of its own.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final RewardLayoutPlayView rewardView;

    @NonNull
    public final TimerTreasureBox treasureBox;

    /**
     * Nested binding built from the view found as viewerList in bind.
     */
    @NonNull
    public final AudienceListBinding bottomBar;

    @NonNull
    public final UserJoinView userJoinView;

    @NonNull
    public final ViewStub promoStub;

    @NonNull
    public final ViewStub treasureStub;

    public LiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull GiftPanelBinding overlay, @NonNull ViewStub chatStub,
            @NonNull ViewStub giftStub, @NonNull GiftGalleryPogressView giftGalleryView,
            @NonNull GiftPlayView giftPlayView, @NonNull TCHeartLayout heartLayout,
            @NonNull ImageView avatarLeft, @NonNull ImageView avatarRight,
            @NonNull LiveChatView chatView, @NonNull LinearLayout bottomLeft,
            @NonNull LinearLayout bottomRight, @NonNull View dividerView,
            @NonNull RewardLayoutPlayView rewardView, @NonNull TimerTreasureBox treasureBox,
            @NonNull AudienceListBinding bottomBar, @NonNull UserJoinView userJoinView,
            @NonNull ViewStub promoStub, @NonNull ViewStub treasureStub) {
        this.rootView = rootView;
        this.banner = banner;
        this.overlay = overlay;
        this.chatStub = chatStub;
        this.giftStub = giftStub;
        this.giftGalleryView = giftGalleryView;
        this.giftPlayView = giftPlayView;
        this.heartLayout = heartLayout;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.chatView = chatView;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.dividerView = dividerView;
        this.rewardView = rewardView;
        this.treasureBox = treasureBox;
        this.bottomBar = bottomBar;
        this.userJoinView = userJoinView;
        this.promoStub = promoStub;
        this.treasureStub = treasureStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached since no parent is given.
        return bind(inflater.inflate(2131558771, null, false));
    }

    @NonNull
    public static LiveRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131361945;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = 2131361975;
            View bottomInteractionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bottomInteractionOverlay == null) {
                break missingId;
            }
            // An exception thrown by this nested bind propagates as is and is not turned into the
            // missing-id message below.
            GiftPanelBinding overlay = GiftPanelBinding.bind(bottomInteractionOverlay);

            id = 2131362199;
            ViewStub chatStub = ViewBindings.findChildViewById(rootView, id);
            if (chatStub == null) {
                break missingId;
            }

            id = 2131362364;
            ViewStub giftStub = ViewBindings.findChildViewById(rootView, id);
            if (giftStub == null) {
                break missingId;
            }

            id = 2131362590;
            GiftGalleryPogressView giftGalleryView = ViewBindings.findChildViewById(rootView, id);
            if (giftGalleryView == null) {
                break missingId;
            }

            id = 2131362591;
            GiftPlayView giftPlayView = ViewBindings.findChildViewById(rootView, id);
            if (giftPlayView == null) {
                break missingId;
            }

            id = 2131362631;
            TCHeartLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
            if (heartLayout == null) {
                break missingId;
            }

            id = 2131362753;
            ImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
            if (avatarLeft == null) {
                break missingId;
            }

            id = 2131362787;
            ImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
            if (avatarRight == null) {
                break missingId;
            }

            id = 2131363045;
            LiveChatView chatView = ViewBindings.findChildViewById(rootView, id);
            if (chatView == null) {
                break missingId;
            }

            id = 2131363096;
            LinearLayout bottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (bottomLeft == null) {
                break missingId;
            }

            id = 2131363139;
            LinearLayout bottomRight = ViewBindings.findChildViewById(rootView, id);
            if (bottomRight == null) {
                break missingId;
            }

            id = 2131363190;
            // messageStub must exist for bind to succeed, but the binding keeps no reference to
            // it.
            ViewStub messageStub = ViewBindings.findChildViewById(rootView, id);
            if (messageStub == null) {
                break missingId;
            }

            id = 2131363414;
            // This view is what the dividerView field ends up holding.
            View messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = 2131363517;
            RewardLayoutPlayView rewardView = ViewBindings.findChildViewById(rootView, id);
            if (rewardView == null) {
                break missingId;
            }

            id = 2131363748;
            TimerTreasureBox treasureBox = ViewBindings.findChildViewById(rootView, id);
            if (treasureBox == null) {
                break missingId;
            }

            id = 2131363766;
            View viewerList = ViewBindings.findChildViewById(rootView, id);
            if (viewerList == null) {
                break missingId;
            }
            // Nested binding over the viewer list view; anything it throws passes straight out of
            // this method.
            AudienceListBinding bottomBar = AudienceListBinding.bind(viewerList);

            id = 2131363781;
            // Required Space; like messageStub it is checked but not kept.
            Space viewerListSpacer = ViewBindings.findChildViewById(rootView, id);
            if (viewerListSpacer == null) {
                break missingId;
            }

            id = 2131364584;
            UserJoinView userJoinView = ViewBindings.findChildViewById(rootView, id);
            if (userJoinView == null) {
                break missingId;
            }

            id = 2131364625;
            ViewStub promoStub = ViewBindings.findChildViewById(rootView, id);
            if (promoStub == null) {
                break missingId;
            }

            // Last required lookup; reaching the constructor means all twenty-one ids were found.
            id = 2131364627;
            ViewStub treasureStub = ViewBindings.findChildViewById(rootView, id);
            if (treasureStub == null) {
                break missingId;
            }

            // Argument order must match the constructor's: messageView lands in dividerView, and
            // overlay and bottomBar are the nested bindings.
            LiveRoomBinding binding = new LiveRoomBinding((RelativeLayout) rootView, banner, overlay, chatStub,
                    giftStub, giftGalleryView, giftPlayView, heartLayout, avatarLeft, avatarRight,
                    chatView, bottomLeft, bottomRight, messageView, rewardView, treasureBox,
                    bottomBar, userJoinView, promoStub, treasureStub);
            // The only view read after construction; its absence leaves pkPlaceholeSpace null
            // rather than throwing.
            binding.pkPlaceholeSpace = (android.view.View) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.pk_placehole_space);
            return binding;
        }
        // id is the last value set before the break, e.g. 2131363190 if every view up to the
        // bottom-right bar exists but the message stub does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
