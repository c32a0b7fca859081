/*
 * Shows the messaging tab: it hosts the conversation list as a child fragment and places a
 * bind-phone banner, a one-tap "mark all read" button and a say-hi entry around it. initView
 * builds the child fragment, wires its row callbacks and registers a local unread-count receiver,
 * which onDestroy unregisters. The banner reads and writes a stored "count,date" string through
 * closeTipCount and closeTipDay. The receiver and the read-all click share currentUnReadCount and
 * isClickReadAllBtn so that a toast follows a completed clear. Event-bus and view-model observers
 * refresh the banner and the say-hi group.
 */
package tv.velnelin.live.im.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.util.ContactUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import popup.listener.PopupListenerAdapter
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.addToChildFragmentManager
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.im.R
import tv.velnelin.live.im.bean.ImSayHiInfo
import tv.velnelin.live.im.databinding.ImFragmentChatListBinding
import tv.velnelin.live.im.ui.vm.ImMessagePutViewModel

/**
 * 即时通讯 会话列表 Fragment
 */
@AndroidEntryPoint
class ChatListFragment
    : Hilt_ChatListFragment<ImFragmentChatListBinding,ImMessagePutViewModel>(R.layout.im_fragment_chat_list) {

    override val mViewModel by viewModels<ImMessagePutViewModel>()

    override val mViewBinding: ImFragmentChatListBinding by viewbind()

    // Kept so the read-all click can call clearAllUnreadMessage on the same instance that was
    // added to the layout; it stays null until initView runs.
    private var conversationFragment:TUIConversationFragment ? = null

    // Date of the last banner close, compared with getCurrentDate so the banner stays hidden for
    // the rest of that day.
    private var closeTipDay = ""
    // Number of times the banner has been closed; it is loaded from storage and increased on each
    // close.
    private var closeTipCount = 0
    private var unreadCountReceiver: BroadcastReceiver? = null

    // Latest total unread count taken from the local broadcast; the read-all click uses it to
    // choose between clearing and a "nothing unread" toast.
    private var currentUnReadCount = 0L

    // Set by the read-all click and cleared by the next unread broadcast, so the "marked all read"
    // toast appears only after a requested clear.
    private var isClickReadAllBtn = false

    override fun initView() {

        //适配导航栏
        mViewBinding.topBar.applyInsets { insetView, systemInsets ->
            applySystemInsets(insetView, systemInsets)
        }

        //显示绑定手机提示
        val string = MmkvUtils.getString("hide_bind_phone_tip_guide",null)
        // The stored value has the form written by onHidePhoneTipClick, count then date. When
        // nothing is stored, the banner is hidden and bindPhoneTip is not called.
        if (string != null) {
            val split = string.split(",")
            // A count that doesn't parse falls back to 0, which counts as never closed.
            closeTipCount = split[0].parseIntOrNull() ?: 0
            closeTipDay = split[1]
            bindPhoneTip()
        } else {
            mViewBinding.bindPhoneTip.hide()
        }

        //关闭绑定手机提示
        mViewBinding.ivCloseBindPhoneTip.setOnClick { onHidePhoneTipClick(this) }

        //点击绑定手机
        mViewBinding.bindPhoneTip.setOnClick { openChangePhone() }

        val fragment = TUIConversationFragment.newInstance("message")
        conversationFragment = fragment
        // The list's rows open the chat, the fans list and the greeting and official lists.
        fragment.setConversationListener(object : TUIConversationFragment.IConversationListener {
            // Every row opens a one-to-one chat, using the conversation id and title.
            override fun onStartChat(conversationInfo: ConversationInfo) =
                ContactUtils.startChatActivity(conversationInfo.id, V2TIMConversation.V2TIM_C2C, conversationInfo.title, "")

            override fun onOpenFansList() {
                TheRouter.build("/module_me/FriendActivity").withString("friend_type", "fans").withInt("user_id", 0).navigation()
            }

            override fun onOpenGreetList() {
                TheRouter.build("/module_im/GreetListActivity").navigation()
            }

            override fun onOpenOfficialList() {
                TheRouter.build("/module_im/ImOfficialMessageActivity").navigation()
            }
        })
        //将 腾讯 会话列表 添加到布局中
        addToChildFragmentManager(mViewBinding.flConversation.id,this,fragment)

        //一键已读
        mViewBinding.ivReadAll.setOnClick { onReadAllClick(this) }

        //会话未读数广播
        unreadCountReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without the extra reads as 0 unread.
                val currentUnReadCount = intent.getLongExtra("unread_count_extra", 0L)
                this@ChatListFragment.currentUnReadCount = currentUnReadCount

                // Any broadcast that arrives after a read-all click triggers the toast once; the
                // flag is then reset so later count updates stay silent.
                if (isClickReadAllBtn) {
                    ToastUtil.toastShortMessage(getString(R.string.im_marked_all_read))
                    isClickReadAllBtn = false
                }
            }
        }

        //注册 会话未读数广播
        val intentFilter = IntentFilter()
        intentFilter.addAction("conversation_unread_count_action")
        // The receiver is registered only when the fragment has a context; otherwise it stays
        // unregistered.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(unreadCountReceiver!!, intentFilter)
        }

        //点击私信
        mViewBinding.ivSayHi.setOnClick { openImMessagePut() }
    }

    /**显示手机号绑定提示条**/
    private fun bindPhoneTip(){

        // After the third close the count reaches 3, and the banner stays hidden from then on.
        if (closeTipCount >= 3) {
            mViewBinding.bindPhoneTip.hide()
            return
        }

        // If the banner was closed earlier today, it stays hidden until the date changes.
        if (TextUtils.equals(closeTipDay, getCurrentDate())) {
            mViewBinding.bindPhoneTip.hide()
            return
        }

        //手机号未认证
        if (UserSession.getCurrentUser()?.showBindPhoneTips == true) {

            mViewBinding.bindPhoneTip.show()

            val safePhone = getString(R.string.im_not_bind_phone)

            val builder = SpannableStringBuilder(safePhone)
            // Two spaces are appended and the span covers only the last one, so the close icon
            // takes the place of the final space and the first space leaves a gap before it.
            builder.append("  ")

            builder.setSpan(
                CenterAlignImageSpan(
                    context,
                    R.drawable.ic_close_bind_phone,
                    1
                ), builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            mViewBinding.tvBindPhoneTip.text = builder
            return
        }
        // Users whose phone needs no binding never see the banner.
        mViewBinding.bindPhoneTip.hide()
    }

    override fun initParam() {}

    override fun initData() {

        /**获取招呼开关状态**/
        mViewModel.fetchSayHiSwitch()
    }

    override fun lazyInit() {}

    override fun initViewModelObservable() {

        //更换手机号成功
        LiveEventBus.get<Boolean>("change_phone").observe(this) { onBindPhoneTipChanged(this,it) }

        //更新用户信息（刷新绑定手机提示）
        LiveEventBus.get<Unit>("refresh_User_info").observe(this){onRefreshUserInfo(this,it)}

        //获取招呼开关状态
        mViewModel.sayHiSwitch.observe(this){onSayHiInfoChanged(this,it)}

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when there is a receiver and a context; the reference is then cleared
        // so a second call does nothing.
        if (unreadCountReceiver != null && context != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(unreadCountReceiver!!)
            unreadCountReceiver = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The guide is tied to the say-hi icon, so it is shown only while that icon is visible.
        if (mViewBinding.ivSayHi.isVisible()) {
            showGuide()
        }
    }

    private fun showGuide() {
        val context = context ?: return
        // The flag is written only when the bubble is dismissed, so the guide returns on each
        // resume until the user dismisses it once.
        if (MmkvUtils.getBoolean("showed_im_message_put_guide",false) == false) {
            val popupInfo = PopupInfo()
            popupInfo.atView = mViewBinding.ivSayHi
            popupInfo.hasShadowBg = false
            popupInfo.popupPosition = PopupPosition.Bottom
            popupInfo.isDestroyOnDismiss = true
            popupInfo.xPopupCallback = GuideDismissListener()
            val text = getString(R.string.im_read_all_user_tip)
            val popupView: BasePopupView = BubblePopupGuide(context, text)
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }

    class GuideDismissListener : PopupListenerAdapter() {
        /**
         * Runs when the guide is dismissed and records that the guide was seen.
         */
        override fun onDismiss(popupView: BasePopupView) {
            MmkvUtils.putBoolean("showed_im_message_put_guide",true)
        }
    }

    companion object{

        @JvmStatic fun onBindPhoneTipChanged(fragment: ChatListFragment, it: Boolean) {
            // A false event leaves the banner as it is.
            if (it) fragment.mViewBinding.bindPhoneTip.hide()
        }

        @JvmStatic fun onReadAllClick(fragment: ChatListFragment) {

            val conversationFragment = fragment.conversationFragment ?: return

            // With 5 unread, the flag is set and all unread messages are cleared; the toast then
            // waits for the next broadcast. With 0 unread, a toast says there is nothing unread.
            if (fragment.currentUnReadCount>0) {
                fragment.isClickReadAllBtn = true
                conversationFragment.clearAllUnreadMessage()
            }else {
                ToastUtil.toastShortMessage(fragment.getString(R.string.im_not_unred_session))
            }
        }

        @JvmStatic fun onHidePhoneTipClick(fragment: ChatListFragment) {
            // For example, a stored "1,<old date>" becomes "2,<today>". The new date hides the
            // banner for the rest of today, and a third close hides it for good.
            fragment.closeTipCount++
            val newDate = getCurrentDate()
            //更新当前 关闭绑定手机号提示的次数
            MmkvUtils.putString("hide_bind_phone_tip_guide","${fragment.closeTipCount},$newDate")
            fragment.mViewBinding.bindPhoneTip.hide()
        }

        /**调用 更换绑定手机页面**/
        @JvmStatic fun openChangePhone() {
            TheRouter.build("/module_login/ChangePhoneActivity")
                .withString("phone", null)
                .navigation()
        }

        /**调用 私信页面**/
        @JvmStatic fun openImMessagePut() {
            TheRouter.build("/module_im/ImMessagePutActivity")
                .navigation()
        }

        /**刷新用户信息**/
        @JvmStatic fun onRefreshUserInfo(fragment: ChatListFragment, it: Unit) {
            // Skips the refresh when the fragment is detached, since bindPhoneTip reads views and
            // string resources.
            if (fragment.isAdded && fragment.activity != null) {
                fragment. bindPhoneTip()
            }
        }

        /**对招呼语的处理**/
        private fun onSayHiInfoChanged(
            fragment: ChatListFragment,
            it: ResultState<ImSayHiInfo>) {
            // If the data or autoSayHi is null, the group keeps its current visibility; otherwise
            // unlocked decides whether it is shown.
            it.data?.autoSayHi?.let {
                if (it.unlocked) fragment.mViewBinding.groupSayHi.show() else fragment.mViewBinding.groupSayHi.hide()
            }
        }

        /**设置顶部导航栏适配**/
        internal fun applySystemInsets(
            insetView: View,
            systemInsets: Insets) {

            // Moves the top bar below the status bar by setting its top margin to the system top
            // inset. The cast assumes the bar's parent gives it margin layout params.
            val layoutParams = insetView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemInsets.top
            insetView.layoutParams = layoutParams
        }
    }

}
