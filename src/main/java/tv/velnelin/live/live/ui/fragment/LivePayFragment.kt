/*
 * Gates a live room behind a paid ticket or a trial voucher and closes itself once either one
 * succeeds. create packs the arguments into a Bundle, onCreate reads them into the m-fields, and
 * initView uses those fields to fill the views and set the click handlers. Clicks call methods on
 * activity-scoped ViewModels. initViewModelObservable sends their results to onFollow,
 * onPayLiveTicketState and onUseTrialTicketState. On success, those handlers post an ActionEvent
 * to livePullViewModel and remove this fragment from the activity.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import blur.BlurTransformation
import coil.load
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import app.event.ActionEvent
import java.net.UnknownHostException
import java.util.Objects
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.removeFragment
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.TrialTicketInfo
import tv.velnelin.live.live.databinding.LiveFragmentLivePayBinding
import tv.velnelin.live.live.ui.vm.LivePayViewModel
import tv.velnelin.live.live.ui.vm.LivePullViewModel

class LivePayFragment : BaseFragment<LiveFragmentLivePayBinding, LivePayViewModel>(R.layout.live_fragment_live_pay) {

    companion object {

        /** Opens the task center; called by ViewClickListener. */
        @JvmStatic
        fun onTaskCenterClick(view: android.view.View) {
            // Uses the same route as the click listener on f in initView.
            TheRouter.build("/module_activity/TaskCenterActivity").navigation()
        }

        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_COVER_URL = "coverUrl"
        private const val ARG_ZHUBO_INFO = "zhuboInfo"
        private const val ARG_TICKET_PRICE = "ticketPrice"
        private const val ARG_EXPIRE = "expire"
        private const val ARG_IS_LIVE_UPDATE = "isLiveUpdate"
        private const val ARG_TRIAL_TICKET_INFO = "trialTicketInfo"

        @JvmStatic
        fun newInstance(
            liveId: Int,
            zhuboInfo: SimpleUserBean,
            coverUrl: String?,
            ticketPrice: Int?,
            displaySettings: Int,
            expire: Int,
            screenPortKey: Int,
            isLiveUpdate: Boolean,
            trialTicketInfo: TrialTicketInfo? = null
        ): LivePayFragment {
            // Passes only the arguments that create stores; displaySettings and screenPortKey are
            // not forwarded.
            return create(liveId, zhuboInfo, coverUrl, ticketPrice, expire, isLiveUpdate, trialTicketInfo)
        }

        fun create(
            liveId: Int,
            zhuboInfo: SimpleUserBean,
            coverUrl: String?,
            ticketPrice: Int?,
            expire: Int,
            isLiveUpdate: Boolean,
            trialTicketInfo: TrialTicketInfo? = null
        ): LivePayFragment {
            // Every value goes through the arguments Bundle, so onCreate can read it back when the
            // fragment is recreated.
            return LivePayFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ZHUBO_INFO, zhuboInfo)
                    putString(ARG_COVER_URL, coverUrl)
                    putInt(ARG_LIVE_ID, liveId)
                    // A null price is stored as 0, and initView then hides g. For example,
                    // ticketPrice = null is stored as 0, the check price > 0 fails, and g is
                    // hidden.
                    putInt(ARG_TICKET_PRICE, ticketPrice ?: 0)
                    putInt(ARG_EXPIRE, expire)
                    putBoolean(ARG_IS_LIVE_UPDATE, isLiveUpdate)
                    // A null trialTicketInfo is stored as null and read back as null, which makes
                    // initView hide both i and f.
                    putParcelable(ARG_TRIAL_TICKET_INFO, trialTicketInfo)
                }
            }
        }
    }

    /**
     * If arguments is null, these fields keep the defaults shown here; mLiveId then stays null.
     */
    private var mLiveId: Int? = null
    private var mCoverUrl: String? = null
    private var mZhuboInfo: SimpleUserBean? = null
    private var mTicketPrice: Int? = null
    /**
     * -1 means no expiry was given; the same -1 is the read default in onCreate and the check in
     * initView.
     */
    private var mExpire: Int = -1

    private var mIsLiveUpdate: Boolean = false
    
    // 试看券信息
    private var mTrialTicketInfo: TrialTicketInfo? = null

    /**
     * Activity scope means this ViewModel and the two below are shared with the host activity, so
     * their LiveData and events outlive this fragment's views.
     */
    override val mViewModel: LivePayViewModel by activityViewModels()
    override val mViewBinding: LiveFragmentLivePayBinding by viewbind()
    private val userOperationViewModel by activityViewModels<LiveUserOperationViewModel>()
    private val livePullViewModel by activityViewModels<LivePullViewModel>()

    override fun initParam() {
        // no-op
    }

    override fun lazyInit() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mLiveId = it.getInt(ARG_LIVE_ID)
            mCoverUrl = it.getString(ARG_COVER_URL)
            // On API 33 and above, the typed getParcelable overload is used; older versions fall
            // back to the untyped call.
            mZhuboInfo = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_ZHUBO_INFO, SimpleUserBean::class.java)
            } else {
                it.getParcelable(ARG_ZHUBO_INFO)
            }
            mTicketPrice = it.getInt(ARG_TICKET_PRICE, 0)
            mExpire = it.getInt(ARG_EXPIRE, -1)
            mIsLiveUpdate = it.getBoolean(ARG_IS_LIVE_UPDATE, false)
            mTrialTicketInfo = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_TRIAL_TICKET_INFO, TrialTicketInfo::class.java)
            } else {
                it.getParcelable(ARG_TRIAL_TICKET_INFO)
            }
        }
    }

    override fun initData() {
        // no-op
    }

    override fun initView() {
        // 更新票价显示
        val price = mTicketPrice
        // The price is formatted into the string with a ticket icon at full alpha 255. For
        // example, a price of 50 gives that string with the icon at full opacity.
        if (price != null && price > 0) {
            // 显示付费信息
            val priceText = getString(R.string.live_free_watch_with_ticket, price)
            val drawable = app.outline.IconDecorations.withLeadingIcon(
                requireContext(),
                R.drawable.live_ic_ticket,
                255,
                priceText
            )
            mViewBinding.g.text = drawable
        } else {
            // 免费或未设置票价，隐藏票价说明
            mViewBinding.g.hide()
        }

        // 使用试看券按钮
        val info = mTrialTicketInfo
        // An unused voucher with a count of 0 is still shown, but disabled, and its icon is drawn
        // at alpha 128. A voucher with hasUsed = true hides i and f entirely.
        if (info != null && !info.hasUsed) {
            mViewBinding.i.isEnabled = info.count > 0
            mViewBinding.i.text = app.outline.IconDecorations.withLeadingIcon(
                requireContext(),
                R.drawable.ic_arrow,
                if (mViewBinding.i.isEnabled) 255 else 128,
                getString(R.string.use_trial_voucher, info.sec, info.count)
                )
        } else {
            // 没有可用的试看券，隐藏相关视图
            mViewBinding.i.hide()
            mViewBinding.f.hide()
        }

        // j is only ever hidden here, never shown, so its visibility in the layout applies
        // whenever an expire value was passed.
        if (mExpire == -1) {
            mViewBinding.j.hide()
        }

        with(mViewBinding.h) {
            // The isLiveUpdate flag only chooses which text h shows; the rest of the logic is the
            // same.
            text = if (mIsLiveUpdate)
                getString(R.string.live_update_tips)
            else
                getString(R.string.pay_4_watch)
        }

        Objects.toString(mZhuboInfo)
        mZhuboInfo?.run {
            toString()
            mViewBinding.k.text = name
            if (!avatar.isNullOrEmpty()) {
                mViewBinding.e.load(avatar)
            }
            // Only a followStatus equal to 0 shows d. A null followStatus makes the safe call
            // yield null, which is not true, so d is hidden.
            if (followStatus?.equals(0) == true) {
                mViewBinding.d.show()
            } else {
                mViewBinding.d.hide()
            }
        }
        if (mCoverUrl != null) {
            // The cover is blurred with radius 5f, and hardware bitmaps are switched off for this
            // request. The blur is skipped if context is null at that moment.
            mViewBinding.b.load(mCoverUrl!!){
                allowHardware(false)
                if (context != null) transformations(BlurTransformation(context!!, 5f))
            }

        }

        // 点击关注
        mViewBinding.d.setOnClickListener {
            // When ensureLoggedIn returns true, the click does nothing more; the same guard
            // protects g and i below.
            if (UserSession.ensureLoggedIn(activity, activity?.intent)) return@setOnClickListener
            mZhuboInfo?.let { zhubo ->
                userOperationViewModel.followUser(zhubo.uid, null)
            }
        }

        // 点击付费观看
        mViewBinding.g.setOnClickListener {
            if (UserSession.ensureLoggedIn(activity, activity?.intent)) return@setOnClickListener
            // The result comes back through buyResultData to onPayLiveTicketState.
            mViewModel.buyLiveTicket(mLiveId!!)
        }

        // 使用试看券
        mViewBinding.i.setOnClickListener {
            if (UserSession.ensureLoggedIn(activity, activity?.intent)) return@setOnClickListener
            // The result comes back through trialResultData to onUseTrialTicketState.
            mViewModel.useTrialTicket(mLiveId!!)
        }

        // 跳转到任务中心
        mViewBinding.f.setOnClickListener {
            TheRouter.build("/module_activity/TaskCenterActivity").navigation()
        }

        // 点击关闭
        mViewBinding.c.setOnClickListener {
            // Finishes the whole host activity, not just this fragment.
            activity?.finish()
        }
    }

    /**
     * 用户关注状态观察者
     */
    internal fun onFollow(bean: Pair<Int, String>) {
        // Only hides d when first is 0; no value of bean makes d visible again here.
        if (bean.first == 0) {
            mViewBinding.d.hide()
        }
    }

    /**
     * 观察支付状态结果
     */
    internal fun onPayLiveTicketState(state: ResultState<Int>) {
        // Without a context, requireContext below would throw, so the state is dropped.
        if (context == null) return

        val loading = state.loading
        val error = state.error

        // Any state that is not loading dismisses the popup, including error and data states.
        if (loading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }

        if (error != null) {
            // A NetworkError with code 3001 opens the confirm dialog. HttpException and
            // UnknownHostException show the fixed "network failure" text, and any other error
            // shows its own message.
            if (error is Errors.NetworkError && error.code == 3001) {
                showInsufficientBalanceDialog()
            } else {
                Toast.makeText(
                    context,
                    if (error is HttpException || error is UnknownHostException)
                        "network failure"
                    else
                        error.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Returning here means an error state never posts the event or removes the fragment,
            // even if data is set.
            return
        }

        state.data?.let { data ->
            when (data) {
                // Results 0 and 1 are handled the same way; any other value leaves the fragment
                // open, with the popup already dismissed.
                0 -> {
                    livePullViewModel.events.postValue(ActionEvent(4, null))
                    requireActivity().removeFragment(this@LivePayFragment)
                }
                1 -> {
                    livePullViewModel.events.postValue(ActionEvent(4, null))
                    requireActivity().removeFragment(this@LivePayFragment)
                }
            }
        }
    }

    /**
     * 观察使用试看券状态结果
     */
    internal fun onUseTrialTicketState(state: ResultState<Int>) {
        if (context == null) return

        val loading = state.loading
        val error = state.error

        if (loading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }

        // Same error handling as onPayLiveTicketState, including the dialog for code 3001.
        if (error != null) {
            if (error is Errors.NetworkError && error.code == 3001) {
                showInsufficientBalanceDialog()
            } else {
                Toast.makeText(
                    context,
                    if (error is HttpException || error is UnknownHostException)
                        "network failure"
                    else
                        error.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }

        // Any non-null result (the trial's seconds) posts the event and removes this fragment. Only
        // the error branch and a null result keep it open.
        state.data?.let {
            // 使用试看券后，通知直播拉流并关闭支付页面
            livePullViewModel.events.postValue(ActionEvent(4, null))
            requireActivity().removeFragment(this@LivePayFragment)
        }
    }

    /**
     * 显示余额不足对话框
     */
    private fun showInsufficientBalanceDialog() {
        // The title and message come from string resources; the button handling is left to
        // PayDialogListener.
        ConfirmDialog(
            requireContext(),
            getString(R.string.warning_confirm),
            getString(R.string.tip_insufficient_balance)
        ).apply {
            setOnButtonClickListener(PayDialogListener())
        }.show()
    }

    override fun initViewModelObservable() {
        // Each subscription is tied to this fragment as its lifecycle owner, so the handlers stop
        // being called after it is destroyed.
        userOperationViewModel.blockUserLiveData.observeData(this, ::onFollow)
        mViewModel.buyResultData.observeData(this, ::onPayLiveTicketState)
        mViewModel.trialResultData.observeData(this, ::onUseTrialTicketState)
    }
}
