/*
 * Packs many small callbacks into one ZeroArgFunction: the integer selector picks a branch in
 * invoke, and first and second hold the two values that branch needs, cast back to the types it
 * expects. A branch either acts on a fragment, view, controller or listener and returns Unit, or
 * returns a value such as a Boolean empty-state check, an inflated binding or the result of the
 * method it calls. Only the casts tie a selector to its argument types, so a mismatched pair fails
 * with ClassCastException when invoke runs, not when the object is built. No state is kept beyond
 * the three constructor values, so one instance can be invoked again and again.
 */
package tv.velnelin.live.activity.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.binding.ProductPanelBinding
import app.databinding.SearchBarBinding2
import com.drake.brv.utils.bindingAdapter
import com.therouter.TheRouter
import tv.velnelin.live.common.ResultState
import com.google.auto.common.p_2
import com.noober.background.view.BLImageView
import app.outline.IconDecorations
import tv.velnelin.live.R
import tv.velnelin.live.activity.bean.DailyCheckInInfo
import tv.velnelin.live.activity.bean.SubTaskInfo
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.common.ui.fragment.AdminRecordFragment
import tv.velnelin.live.common.ui.fragment.FansFragment
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.common.ui.widget.CommonInputItemView
import tv.velnelin.live.live.bean.AnchorApplyInfo
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.LivePullInitInfo
import tv.velnelin.live.live.bean.ReceiveDiamondInfo
import tv.velnelin.live.live.bean.pk.PKRecordsInfo
import tv.velnelin.live.live.component.LiveAudienceListView
import tv.velnelin.live.live.manager.AnchorWishController
import tv.velnelin.live.live.manager.LiveInteractionManager
import tv.velnelin.live.live.manager.XmasActivityManager
import tv.velnelin.live.live.ui.activity.LiveWatchActivity
import tv.velnelin.live.live.ui.fragment.AnchorVideoLiveFragment
import tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment
import tv.velnelin.live.live.ui.fragment.DiamondListAdapter
import tv.velnelin.live.live.ui.fragment.GameRecommendBottomDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveConversationDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveGiftListFragment
import tv.velnelin.live.live.ui.fragment.LiveOnlineUserFragment
import tv.velnelin.live.live.ui.fragment.LiveSetupFragment
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.fragment.LuckyBagOpenDialogFragment
import tv.velnelin.live.live.ui.fragment.RedEnvelopeRecordFragment
import tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment
import tv.velnelin.live.live.ui.fragment.pk.PKRecordsFragment
import tv.velnelin.live.live.ui.view.AnchorWishView
import tv.velnelin.live.live.ui.fragment.Callbacks

/**
 * selector is matched exactly against 0 to 28; every other value, negatives included, reaches the
 * else branch.
 */
class SwitchCallback(
    val selector: Int,
    val first: Any?,
    val second: Any?,
) : Callbacks.ZeroArgFunction {

    /**
     * Builds the selector 1 form with the fragment in first and the task in second, the order
     * branch 1 casts them back in; branch 2 uses the reverse order with TaskCenterFragment.
     */
    constructor(subTaskInfo: SubTaskInfo, fragment: NewTaskCenterFragment) : this(
        selector = 1,
        first = fragment,
        second = subTaskInfo
    )

    /**
     * Returns Unit for the action branches and the branch value otherwise, so a caller that reads
     * the result must know which selector it built.
     */
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                val fragment = first as NewTaskCenterFragment
                val model = second as DailyCheckInInfo
                // A null groupType is sent as 0; idx is passed unchanged.
                fragment.mViewModel.receiveCheckInRewards(model.groupType ?: 0, model.idx)
                Unit
            }
            1 -> {
                val model = second as SubTaskInfo
                val fragment = first as NewTaskCenterFragment
                // Status 1 claims the reward and status 0 opens the task; any other status does
                // nothing.
                when (model.status) {
                    1 -> fragment.mViewModel.receiveTaskRewards(model.groupType ?: 0, model.idx)
                    0 -> fragment.onSubTaskClick(model)
                }
                Unit
            }
            2 -> {
                // Unlike branch 1, the task is in first and the fragment in second; statuses other
                // than 0 and 1 are ignored.
                val model = first as SubTaskInfo
                val fragment = second as TaskCenterFragment
                if (model.status == 1) {
                    fragment.mViewModel.receiveTaskRewards(model.groupType ?: 0, model.idx)
                } else if (model.status == 0) {
                    fragment.onSubTaskClick(model)
                }
                Unit
            }
            3 -> {
                val fragment = first as AdminRecordFragment
                val state = second as ResultState<*>
                // True only when the adapter is empty and the new state brings no rows: 0 items
                // with null or empty data gives true, while 3 existing items give false whatever
                // arrived. data must be a Collection or null, or the cast throws.
                fragment.mViewBinding.recyclerview.bindingAdapter.itemCount == 0 && (state.data as Collection<*>?).isNullOrEmpty()
            }
            4 -> {
                val fragment = first as FansFragment
                val state = second as ResultState<*>
                // Same empty-state test as branch 3, against the fans list.
                fragment.mViewBinding.recyclerview.bindingAdapter.itemCount == 0 && (state.data as Collection<*>?).isNullOrEmpty()
            }
            // Returns the new binding; first must be a Context for the inflater, and the
            // CommonInputItemView in second is passed to SearchBarBinding2.inflate with it.
            5 -> SearchBarBinding2.inflate(LayoutInflater.from(first as Context), second as CommonInputItemView)
            6 -> LiveAudienceListView.showAnchorOnlineUsers(first as LiveAudienceListView, second as AdminPermissionViewModel)
            7 -> {
                val f = first as AnchorWishController
                val view = second as AnchorWishView
                // With no wishCallback set, the click is dropped.
                f.wishCallback?.onClick(view)
                Unit
            }

            8 -> {
                val f = first as AnchorWishController
                val s = second as String
                // live_crush_close is formatted with the text from second, and the result goes to
                // closeListener only if one is set.
                val text = f.getActivity().getString(R.string.live_crush_close, s)
                f.closeListener?.invoke(text)
                Unit
            }

            9 -> {
                val f = first as LiveInfo
                val s = second as LiveInteractionManager
                // Only a non-empty hostTaskUrl builds the web dialog; a null or empty URL ends the
                // chain with nothing shown. The manager's context must be a FragmentActivity for
                // the cast to hold.
                f.hostTaskUrl.takeUnless(String?::isNullOrEmpty)
                    ?.let { LiveWebViewBottomDialogFragment.create(it, null, true, false) }
                    ?.let { p_2.x(s.context as FragmentActivity, "getSupportFragmentManager(...)", it, "liveWebViewDialog") }
                Unit
            }
            10 ->{
                val f= first as View
                val s = second as LiveInteractionManager
                // The view is enabled again before the chat dialog is shown under the tag
                // LiveChatDialogFragment on the activity's fragment manager.
                f.isEnabled = true
                LiveConversationDialogFragment().show((s.context as FragmentActivity).supportFragmentManager, "LiveChatDialogFragment")
                Unit
            }
            11 -> {
                val f = first as LiveInteractionManager
                val s = second as Long
                // Forwards the unread total from second unchanged.
                f.conversationListener.onTotalUnreadMessageCountChanged(s)
                Unit
            }
            12 -> {
                val f = first as ImageView
                val s = second as XmasActivityManager

                // A view whose context is not a FragmentActivity ends the branch at once, before
                // the activity info or the login check is read.
                val activity = f.context as? FragmentActivity ?: return Unit
                val activityInfo = s.summerActivityView?.getActivityInfo()
                // When ensureLoggedIn returns true, the branch stops without opening the page.
                if (UserSession.ensureLoggedIn(activity, activity.intent)) {
                    return Unit
                }
                // A missing activity view, activity info or URL leaves nothing to show.
                activityInfo?.url?.let { url ->
                    p_2.x(
                        activity,
                        "getSupportFragmentManager(...)",
                        LiveWebViewBottomDialogFragment.create(url, null, true, false),
                        "liveWebViewDialog"
                    )
                }
                Unit
            }
            13 -> {
                val f = first as LiveWatchActivity
                val s = second as LivePullInitInfo
                // postValue delivers to observers later on the main thread, so
                // handleLiveInitStatus may run before observers see the value; its result is the
                // branch result.
                f.mViewModel.initInfoLiveData.postValue(s)
                f.handleLiveInitStatus(s)
            }
            14 -> {
                val f = first as LiveWatchActivity
                val s = second as Callbacks.ZeroArgFunction
                // Defers the wrapped callback to the pager's queue and runs it only if the
                // activity is neither destroyed nor finishing by then; the branch returns the
                // Boolean result of post.
                f.mViewBinding.pager.post {
                    if (!f.isDestroyed && !f.isFinishing) {
                        s()
                    }
                }
            }
            15 -> {
                val f = first as BLImageView
                val s = second as AnchorVideoLiveFragment
                s.onPKButtonClick(f)
            }
            16 -> {
                val f = first as AudienceMoreDialogFragment
                val s = second as FragmentActivity
                f.showChatDialog(s)
            }
            17 -> {
                val f = first as AudienceMoreDialogFragment
                val s = second as Long?
                if (f.isAdded && f.activity != null) {
                    f.messageBadgeDrawable = IconDecorations.updateBadge(
                        f.mViewBinding.firstIcon,
                        f.messageBadgeDrawable,
                        s?.toInt(),
                        false
                    )
                }
                Unit
            }
            18 -> {
                val f = first as GameRecommendBottomDialogFragment
                val s = second as GameInfo
                // Order: attachment check, login check, click report, URL authentication, dismiss;
                // a failed check returns before anything is reported.
                if (null == f.activity || !f.isAdded) return Unit
                if (UserSession.ensureLoggedIn(f.activity, null)) return Unit
                GameEventReporter.reportClick(s.id, "room_pop")
                f.mViewModel.gameUrlAuthentication(s.id, s.halfScreenUrl, s.partner, s, null, "room_pop")
                f.dismiss()
                Unit
            }
            19 -> {
                val f = first as LiveConversationDialogFragment
                val s = second as Long
                // Forwards the unread total to the dialog's own listener.
                f.unreadListener.onTotalUnreadMessageCountChanged(s)
                Unit
            }
            20 -> {
                val f = first as LiveGiftListFragment
                val s = second as ResultState<*>
                // Same empty-state test as branch 3, against rvGift.
                f.mViewBinding.rvGift.bindingAdapter.itemCount == 0 && (s.data as Collection<*>?).isNullOrEmpty()
            }
            21 -> {
                val f = first as LiveOnlineUserFragment
                val s = second as SimpleUserBean
                f.onUserClick(s)
            }
            22 ->{
                val f = first as LiveSetupFragment
                val s = second as AnchorApplyInfo
                // Navigation uses request code 1 and carries the apply info as a Parcelable under
                // anchor_apply_info; with no attached activity nothing happens.
                f.activity?.let { activity ->
                    TheRouter.build("/module_live/HostOnboardingActivity")
                        .withParcelable("anchor_apply_info", s)
                        .navigation(activity, 1)
                }
                Unit
            }
            23-> {
                val f = first as LuckyBagOpenDialogFragment
                val s = second as ProductPanelBinding
                // The send button of the info section: sends the lucky bag gift and closes, or
                // reports a system error when the gift carries no extend data.
                val extendData = f.giftInfo?.extendData
                if (extendData != null) {
                    f.sendGift(extendData)
                    f.dismissAllowingStateLoss()
                } else {
                    Toast.makeText(s.root.context, R.string.common_system_error, Toast.LENGTH_SHORT).show()
                }
                Unit
            }
            24 -> {
                val f = first as DiamondListAdapter
                // With no actionListener, the cast of second is never evaluated.
                f.actionListener?.invoke(second as DiamondActivityInfo)
                Unit
            }
            25 -> {
                // first holds the function itself; when it is null nothing runs. The cast cannot
                // check the parameter type at runtime.
                val f = first as ((ReceiveDiamondInfo) -> Unit)?
                val s = second as ReceiveDiamondInfo
                f?.invoke(s)
                Unit
            }
            26 ->{
                val f = first as RedEnvelopeRecordFragment
                val s = second as ResultState<*>
                // Same empty-state test as branch 3, against recyclerView.
                f.mViewBinding.recyclerView.bindingAdapter.itemCount == 0 && (s.data as Collection<*>?).isNullOrEmpty()
            }
            27 ->{
                val f = first as ((DiamondActivityInfo) -> Unit)?
                val s = second as DiamondActivityInfo
                f?.invoke(s)
                Unit
            }
            28 ->{
                val f = first as PKContributionRankingFragment
                val s = second as ResultState<*>
                // The empty decision is left to the fragment's isRankingListEmpty.
                f.isRankingListEmpty(s)
            }
            else ->{
                // Every selector not matched above lands here, so first must be a
                // PKRecordsFragment. data must be a PKRecordsInfo or null, and the result is true
                // when the adapter is empty and data or its histories is null or empty.
                val f = first as PKRecordsFragment
                val s = second as ResultState<*>
                f.mViewBinding.recyclerview.bindingAdapter.itemCount == 0 && (s.data as PKRecordsInfo?)?.histories.isNullOrEmpty()
            }
        }
    }
}
