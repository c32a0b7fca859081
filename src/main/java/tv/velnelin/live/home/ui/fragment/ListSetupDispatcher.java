/*
 * One OneArgFunction class serves many list screens: the id fixed at construction picks the static
 * setup or bind routine that receives the argument, and that routine's result is returned. Most
 * ids configure a DefaultDecoration, and six bind a BindingViewHolder. Ids 2 to 4 configure a
 * VideoListFragment BindingAdapter, id 7 handles a playback Exception and id 8 a timer tick. Each
 * case casts the argument directly, so the caller must pass the type its id expects or a
 * ClassCastException follows. Every id from 0 to 28 has its own case, and anything else, such as
 * 29 or -1, reaches the PK item binder.
 */
package tv.velnelin.live.home.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;

import callbacks.OneArgFunction;

import tv.velnelin.live.im.ui.activity.ImMessagePutActivity;
import tv.velnelin.live.live.component.gift.GiftPlayView;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;
import tv.velnelin.live.live.ui.fragment.AnchorEventWishlistSettingFragment;
import tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment;
import tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment;
import tv.velnelin.live.live.ui.fragment.AristocratUserListFragment;
import tv.velnelin.live.live.ui.fragment.GiftGivingListFragment;
import tv.velnelin.live.live.ui.fragment.LiveGameListFragment;
import tv.velnelin.live.live.ui.fragment.LiveGiftListFragment;
import tv.velnelin.live.live.ui.fragment.LiveOnlineUserFragment;
import tv.velnelin.live.live.ui.fragment.ReceiveRedEnvelopeDetailsDialogFragment;
import tv.velnelin.live.live.ui.fragment.RedEnvelopeRecordFragment;
import tv.velnelin.live.live.ui.fragment.SelectWishGiftFragment;
import tv.velnelin.live.live.ui.fragment.SendRedEnvelopeListFragment;
import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallRecordsFragment;
import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallTopUpFragment;
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskSelectGiftFragment;
import tv.velnelin.live.live.ui.fragment.pk.PKManagerFragment;

public final class ListSetupDispatcher implements OneArgFunction {

    /**
     * Chosen once per instance, so a separate instance is needed for each routine.
     */
    public final int id;

    public ListSetupDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object item) {
        // The cases are not in numeric order, and since the switch matches by value the order has
        // no effect.
        switch (this.id) {
            // Ids 11 and 12 both belong to AnchorWishlistAudienceFragment: 11 binds a row and 12
            // sets its decoration.
            case 12 : {
                return AnchorWishlistAudienceFragment.setupAudienceDecoration((DefaultDecoration) item);
            }

            // GiftGivingListFragment uses three ids: 15 binds an item, 16 sets a divider and 17
            // sets spacing.
            case 16 : {
                return GiftGivingListFragment.setupGiftGivingDivider((DefaultDecoration) item);
            }

            case 28 : {
                return LiveGiftTaskSelectGiftFragment.setupSelectGiftDecoration((DefaultDecoration) item);
            }

            // HomeNewGameListFragment uses id 0 for its list decoration and id 1 for its grid
            // decoration.
            case 1 : {
                return HomeNewGameListFragment.setupGameGridDecoration((DefaultDecoration) item);
            }

            case 26 : {
                return AudiencePayRtcCallRecordsFragment.setupCallRecordDecoration((DefaultDecoration) item);
            }

            // VideoListFragment uses id 2 for the video adapter, 3 for the header and 4 for the
            // footer. All three are given the BindingAdapter itself.
            case 3 : {
                return VideoListFragment.setupHeaderAdapter((BindingAdapter) item);
            }

            case 15 : {
                return GiftGivingListFragment.bindGiftGivingItem((BindingAdapter.BindingViewHolder) item);
            }

            case 18 : {
                return LiveGameListFragment.setupGameDecoration((DefaultDecoration) item);
            }

            case 25 : {
                return SendRedEnvelopeListFragment.setupEnvelopeDecoration((DefaultDecoration) item);
            }

            case 9 : {
                return AnchorEventWishlistSettingFragment.setupWishlistDecoration((DefaultDecoration) item);
            }

            case 2 : {
                return VideoListFragment.setupVideoAdapter((BindingAdapter) item);
            }

            case 22 : {
                return RedEnvelopeRecordFragment.setupRecordDecoration((DefaultDecoration) item);
            }

            case 5 : {
                // Id 5 is the only entry from WaitingSearchFragment, and it binds a search row.
                return WaitingSearchFragment.bindSearchItem((BindingAdapter.BindingViewHolder) item);
            }

            case 20 : {
                return LiveOnlineUserFragment.setupOnlineUserDecoration((DefaultDecoration) item);
            }

            case 21 : {
                return ReceiveRedEnvelopeDetailsDialogFragment.bindReceiverItem((BindingAdapter.BindingViewHolder) item);
            }

            case 6 : {
                return ImMessagePutActivity.setupMessageListDecoration((DefaultDecoration) item);
            }

            case 0 : {
                return HomeNewGameListFragment.setupGameListDecoration((DefaultDecoration) item);
            }

            // SelectWishGiftFragment pairs id 23, which binds a row, with id 24, which sets its
            // decoration.
            case 23 : {
                return SelectWishGiftFragment.bindWishGiftItem((BindingAdapter.BindingViewHolder) item);
            }

            case 11 : {
                return AnchorWishlistAudienceFragment.bindAudienceItem((BindingAdapter.BindingViewHolder) item);
            }

            case 19 : {
                return LiveGiftListFragment.setupGiftDecoration((DefaultDecoration) item);
            }

            case 4 : {
                return VideoListFragment.setupFooterAdapter((BindingAdapter) item);
            }

            case 27 : {
                return AudiencePayRtcCallTopUpFragment.setupTopUpDecoration((DefaultDecoration) item);
            }

            // Ids 8 and 7 take no list object: id 8 takes a boxed Long and id 7 an Exception.
            case 8 : {
                return LiveWatchActivity.onTimerTick((Long) item);
            }

            case 7 : {
                return GiftPlayView.onPlayFailed((Exception) item);
            }

            case 10 : {
                return AnchorLiveWishListSettingFragment.setupWishListDecoration((DefaultDecoration) item);
            }

            case 14 : {
                return AristocratUserListFragment.setupAristocratDecoration((DefaultDecoration) item);
            }

            case 24 : {
                return SelectWishGiftFragment.setupWishGiftDecoration((DefaultDecoration) item);
            }

            // AristocratUserListFragment pairs id 13, which binds a user row, with id 14, which
            // sets its decoration.
            case 13 : {
                return AristocratUserListFragment.bindAristocratUser((BindingAdapter.BindingViewHolder) item);
            }

            case 17 : {
                return GiftGivingListFragment.setupGiftGivingSpacing((DefaultDecoration) item);
            }

            // Reached by any id outside 0 to 28, so an unexpected id binds a PK item rather than
            // failing in the switch.
            default : {
                return PKManagerFragment.bindPkItem((BindingAdapter.BindingViewHolder) item);
            }
        }
    }

}
