/*
 * Shows a full-screen dialog that pages through the diamond red-envelope entries passed in its
 * arguments, and lets the user claim one, follow the host or open the claim details. onCreate
 * fills mRedEnvelopeItems and mZhuboInfo. setupViewPager builds the adapter over that same list
 * instance, so writes to the list reach the adapter. A claim tap stores the item in
 * mCurrentReceiveRedEnvelopeData and calls receiveDiamond. The balanceInfo observer then puts the
 * result in that item's slot and clears the pending item. Follow results and envelope state
 * changes redraw the current page and its neighbours.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.DepthPageTransformer
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.ReceiveDiamondInfo
import tv.velnelin.live.live.databinding.LiveFragmentReceiveRedEnvelopeListDialogBinding
import tv.velnelin.live.live.ui.vm.DiamondActivityViewModel
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 红包列表
 */
@AndroidEntryPoint
class ReceiveRedEnvelopeListDialogFragment :
    Hilt_ReceiveRedEnvelopeListDialogFragment(R.layout.live_fragment_receive_red_envelope_list_dialog) {
    /**
     * 用来渲染`ViewPager2`的数据
     */
    private val mRedEnvelopeItems: MutableList<Any> = mutableListOf()

    /**
     * 主播信息
     */
    private var mZhuboInfo: SimpleUserBean? = null

    /**
     * setupViewPager copies mZhuboInfo into the adapter as currentUser, so the arguments must
     * already be read when this runs.
     */
    override fun initView() {
        super.initView()
        // 返回
        mViewBinding.imageView.setOnClickListener { dismiss() }
        setupViewPager()
    }

    private var mAdapter: DiamondListAdapter? = null

    /**
     * From API 33 the typed getParcelableArrayList and getParcelable overloads are used, and older
     * versions use the generic ones. With no arguments or no list, the list stays empty and
     * mZhuboInfo stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val diamonds = it.getParcelableArrayList(
                    RED_ENVELOPE_ITEMS,
                    DiamondActivityInfo::class.java
                ) ?: emptyList()
                mZhuboInfo = it.getParcelable(
                    ZHUBO_INFO,
                    SimpleUserBean::class.java
                )

                mRedEnvelopeItems.addAll(diamonds)
            } else {
                val diamonds =
                    it.getParcelableArrayList<DiamondActivityInfo>(RED_ENVELOPE_ITEMS) ?: emptyList()
                mZhuboInfo = it.getParcelable(ZHUBO_INFO)

                mRedEnvelopeItems.addAll(diamonds)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The transparent window background is set before super inflates the view, so only the
        // layout's own content is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The window size is set in onStart because the dialog window exists by then. MATCH_PARENT
        // on both sides makes the dialog cover the screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelObservable()
    }

    /**
     * 钻石活动相关UI操作
     */
    private val mViewModel: DiamondActivityViewModel by activityViewModels()

    private val userOperationViewModel: LiveUserOperationViewModel by viewModels()
    private fun initViewModelObservable() {
        // 关注主播返回
        userOperationViewModel.blockUserLiveData.observeData(this) { pair ->
            if (pair.first == 0) {
                // A first value of 0 means the follow worked. The bean changed here is the same
                // one given to the adapter as currentUser, so notifyChanged shows the new follow
                // state. Any other value shows pair.second as a toast.
                mZhuboInfo?.followStatus = 1
                notifyChanged()
                // 广播关注主播
                LiveEventBus.get<Int>("follow_zhubo_status").post(1)
            } else {
                Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
            }
        }
        // The emitted value is ignored. Each emission only redraws the visible pages.
        mViewModel.redEnvelopeState.observeData(this) { _ ->
            // 更新红包时间状态
            notifyChanged()
        }

        // This dismisses the LoadingPopup shown by actionListener, on both success and error.
        mViewModel.balanceInfo.observeData(this) { oResult ->
            LoadingPopup.dismiss()
            // HTTP, unknown-host and connect errors share one generic text. Other errors show
            // their own message, which may be null.
            oResult.error?.let { throwable ->
                val errorMessage = when (throwable) {
                    is HttpException, is UnknownHostException, is ConnectException -> {
                        "network failure"
                    }

                    else -> {
                        throwable.message
                    }
                }
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                // Clearing the pending item on error means a late result cannot be matched to the
                // failed claim.
                mCurrentReceiveRedEnvelopeData = null
                return@observeData
            }

            val dataData = oResult.data
            if (dataData != null) {
                // If a result arrives with no pending claim, it is ignored apart from clearing the
                // pending field.
                val data = mCurrentReceiveRedEnvelopeData
                if (data != null) {
                    // The result gets the claimed item's ids, because receiveListener opens
                    // details only when both liveId and redPacketId are non-null.
                    dataData.liveId = data.liveID
                    dataData.redPacketId = data.redPacketId

                    // 更新红包item
                    val indexOf = mRedEnvelopeItems.indexOf(data)
                    if (indexOf != -1) {
                        mRedEnvelopeItems[indexOf] = dataData
                        mAdapter?.notifyItemChanged(indexOf)
                    }
                    // redPacketId is posted to redEnvelopeConfig even when the item was not found
                    // in the list.
                    mViewModel.redEnvelopeConfig.postValue(data.redPacketId)
                }

                // A null result without an error leaves the pending claim set.
                mCurrentReceiveRedEnvelopeData = null
            }
        }
    }

    /**
     * 通知`ViewPager2`的当前项及相邻项更新
     */
    private fun notifyChanged() {
        // The current page and each neighbour that exists are redrawn. For example, with page 0 of
        // 3 selected, items 0 and 1 are notified.
        val i = mViewBinding.pager.currentItem

        if (i >= 0 && i < mRedEnvelopeItems.size) {
            mAdapter?.notifyItemChanged(i)

            // 更新item i - 1
            if (i > 0) {
                mAdapter?.notifyItemChanged(i - 1)
            }

            // 更新item i + 1
            if (i < mRedEnvelopeItems.size - 1) {
                mAdapter?.notifyItemChanged(i + 1)
            }
        }
    }

    private fun setupViewPager() {
        // This local value shadows the mAdapter field, and the field is set from it below.
        val mAdapter = DiamondListAdapter(mRedEnvelopeItems)
        mAdapter.setHasStableIds(true)
        mAdapter.currentUser = mZhuboInfo
        // 领取红包
        mAdapter.actionListener = { item: DiamondActivityInfo ->
            context?.let { LoadingPopup.show(it) }
            mCurrentReceiveRedEnvelopeData = item
            mViewModel.receiveDiamond(item.liveID, item.redPacketId)
        }
        // 关注主播, 未登录时交给登录处理
        mAdapter.userClickHandler = { _: DiamondActivityInfo, _: SimpleUserBean? ->
            if (!UserSession.interceptIfNotLogin(activity, activity?.intent)) {
                // This runs only when interceptIfNotLogin returns false. A follow is requested
                // only while followStatus is 0, so a host who is already followed triggers
                // nothing.
                mZhuboInfo?.let { zhubo ->
                    if (zhubo.followStatus == 0) {
                        userOperationViewModel.followUser(zhubo.uid, true)
                    }
                }
            }
        }

        // 查看红包领取详情
        mAdapter.receiveListener = {
            if (it.liveId != null && it.redPacketId != null) {
                // The ids are read again with !! because liveId and redPacketId are mutable
                // properties, so Kotlin cannot smart-cast them after the null check.
                val liveId: Int = it.liveId!!
                val redPacketId: Int = it.redPacketId!!
                val detailsFragment = ReceiveRedEnvelopeDetailsDialogFragment()
                val args = Bundle()
                args.putInt("liveId", liveId)
                args.putInt("redPacketId", redPacketId)
                detailsFragment.arguments = args
                // The details dialog is shown through parentFragmentManager, so it opens beside
                // this dialog and not as a child of it.
                detailsFragment.show(parentFragmentManager, "ReceiveRedEnvelopeDetailsDialogFragment")
            }
        }
        this.mAdapter = mAdapter
        val pager = mViewBinding.pager
        with(pager) {
            adapter = mAdapter
            // Keeping one page on each side matches the neighbour range that notifyChanged
            // refreshes.
            offscreenPageLimit = 1
            setPageTransformer(DepthPageTransformer(dipToPx(78F)))
            registerOnPageChangeCallback(PageChangeListener())
        }
    }

    /**
     * 当前需要领取红包的数据
     */
    private var mCurrentReceiveRedEnvelopeData: DiamondActivityInfo? = null

    private val mViewBinding: LiveFragmentReceiveRedEnvelopeListDialogBinding by viewbind()

    companion object {
        // Callers must put the envelope list and the host bean under these keys, or onCreate reads
        // nothing.
        private const val RED_ENVELOPE_ITEMS = "red_envelope_items"
        private const val ZHUBO_INFO = "zhubo_info"
    }

    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // 当前选中
        }
    }
}
