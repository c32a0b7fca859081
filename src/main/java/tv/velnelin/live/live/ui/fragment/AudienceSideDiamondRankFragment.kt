/*
 * Shows a diamond contribution ranking for one anchor (zhuBoId) in a list, with the viewer's own
 * rank in a toolbar row above it. The public vars type, zhuBoId, roomId, isOwner and isVip are
 * read when requests are sent and when rows are tapped, so they must hold their values before
 * lazyInit runs. lazyInit checks the network and calls refresh, which sends one
 * ContributeDataViewModel request chosen by type. Results from dayContributeData go to
 * onNewContributeRankData, which fills CompactRankAdapter and passes myRank to setMyRankData, or
 * shows an empty view and a toast on error. Tapping a row opens a user info sheet or a live room,
 * and tapping rankLabel opens the gift dialog.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.ranking.adapter.CompactRankAdapter
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactFloat
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ContributeInfo
import tv.velnelin.live.common.bean.UserRankData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.ContributeDataViewModel
import tv.velnelin.live.common.utils.BackKeyLauncher
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAudienceDiamondRankBinding

@AndroidEntryPoint
class AudienceSideDiamondRankFragment :
    BaseFragment<LiveFragmentAudienceDiamondRankBinding, ContributeDataViewModel>(R.layout.live_fragment_audience_diamond_rank) {

    override val mViewModel: ContributeDataViewModel by viewModels()
    override val mViewBinding: LiveFragmentAudienceDiamondRankBinding by viewbind()

    /**
     * Assigned in initData and used by initView, lazyInit and the result handler, so initData has
     * to run before any of them or access throws UninitializedPropertyAccessException.
     */
    private lateinit var diamondRankAdapter: CompactRankAdapter

    /**
     * refresh sends "diamondWeek" to getWeekContribute, "diamondMonth" to getAllContribute and
     * "diamondDay" to getDayContribute; any other string sends no request.
     */
    var type: String = "diamondDay" // diamondDay diamondWeek diamondMonth

    /**
     * Passed to every ranking request and to GiftDialogFragment.newInstance; the default 0 is sent
     * unchanged.
     */
    var zhuBoId: Int = 0
    var zhuBoName: String = ""
    /**
     * Room currently being watched; tapping a live user whose roomId equals it does nothing
     * instead of reopening the same room.
     */
    var roomId: Int = 0
    var isOwner: Boolean = false
    var isVip: Boolean = false

    override fun initData() {
        diamondRankAdapter = CompactRankAdapter()
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mViewBinding.listView.layoutManager = linearLayoutManager
        mViewBinding.listView.adapter = diamondRankAdapter

    }

    override fun initParam() {

    }

    override fun initView() {
        // When isOwner is true or the user is not live (liveStatus != 1), the info sheet opens;
        // otherwise the app routes to LiveWatchActivity. Example: isOwner false, liveStatus 1, row
        // roomId 42 while roomId is 7 routes to room 42; with row roomId 7 the handler returns.
        diamondRankAdapter.setOnItemClickListener { _, _, position ->
            val contributeData = diamondRankAdapter.data[position]
            if (isOwner || contributeData.liveStatus != 1) {
                AudienceUserInfoFragment.newInstance(contributeData.userId)
                    .show(childFragmentManager, "AudienceUserInfoFragment")
            } else {
                if (contributeData.roomId == roomId) {
                    return@setOnItemClickListener
                }
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", contributeData.roomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
                BackKeyLauncher.start2()
            }
        }
        mViewBinding.toolbar.rankLabel.setOnClickListener {
            // The handler stops when ensureLoggedIn returns true, so the gift dialog opens only
            // when it returns false.
            if (UserSession.ensureLoggedIn(activity, activity?.intent)) {
                return@setOnClickListener
            }
            // Inside apply, this is the GiftDialogFragment, so the outer fragment's activity needs
            // the labelled this. A null activity skips show, but open_gift_dialog is still posted.
            GiftDialogFragment.newInstance(zhuBoId, isVip, 0, zhuBoName).apply {
                this@AudienceSideDiamondRankFragment.activity?.supportFragmentManager?.also {
                    show(it, "GiftDialogFragment")
                    // Set right after show, so dismissing the gift dialog posts
                    // dismessage_gift_dialog.
                    onDismissListener = {
                        LiveEventBus.get<Unit>("dismessage_gift_dialog").post(Unit)
                    }
                }
                // After the event, the enclosing ranking dialog is found by tag and closed;
                // dismissAllowingStateLoss does not throw if state was already saved.
                LiveEventBus.get<Unit>("open_gift_dialog").post(Unit)
                (this@AudienceSideDiamondRankFragment.activity?.supportFragmentManager?.findFragmentByTag("AudienceSideDiamondRankingDialogFragment") as? AudienceSideDiamondRankingDialogFragment)
                    ?.dismissAllowingStateLoss()
            }
        }
    }

    override fun initViewModelObservable() {
        mViewModel.dayContributeData.observeData(this, ::onNewContributeRankData)
    }

    override fun lazyInit() {
        val context = requireContext().applicationContext
        // With no network capability no request is sent: the user row hides and the list shows
        // networkBadView, whose button calls refresh.
        val hasNetwork = NetworkStateUtils.hasNetworkCapability(context)
        if (hasNetwork) {
            refresh()
        } else {
            mViewBinding.itemDiamondShadowLayout.hide()
            diamondRankAdapter.setEmptyView(networkBadView)
        }
    }

    /**
     * HttpException, UnknownHostException and an Errors.NetworkError with code ERROR_CODE show
     * R.string.server_error; other errors show their own message. On any error the user row hides
     * and the list gets emptyView. Without an error, only SUCCESS with non-null data changes the
     * UI.
     */
    private fun onNewContributeRankData(resState: ResultState<ContributeInfo?>) {
        val error = resState.error
        if (error != null) {
            val errorMessage = if (error is HttpException || error is UnknownHostException) {
                getString(R.string.server_error)

            } else if (error is Errors.NetworkError) {
                if (error.code == Errors.ErrorCodes.ERROR_CODE) {
                    getString(R.string.server_error)
                } else {
                    error.message
                }
            } else {
                error.message
            }

            mViewBinding.itemDiamondShadowLayout.hide()
            diamondRankAdapter.setEmptyView(emptyView)
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        } else {
            if (resState.status == ResultState.Status.SUCCESS) {
                // Null data on SUCCESS returns early, leaving the list and user row as they were.
                val contributeInfo = resState.data ?: return

                mViewBinding.itemDiamondShadowLayout.show()
                setMyRankData(contributeInfo.myRank)
                // emptyView is set before setList, so a null or empty user_rank clears the rows
                // and shows the no-data message.
                if (contributeInfo.user_rank.isNullOrEmpty()) {
                    diamondRankAdapter.setEmptyView(emptyView)
                }
                diamondRankAdapter.setList(contributeInfo.user_rank)
            }
        }
    }

    private fun refresh() {
        when (type) {
            "diamondWeek" -> {
                mViewModel.getWeekContribute(zhuBoId, 16)
            }
            "diamondMonth" -> {
                mViewModel.getAllContribute(zhuBoId, 16)
            }
            "diamondDay" -> {
                mViewModel.getDayContribute(zhuBoId, 16)
            }
        }
    }

    private fun setMyRankData(userRankData: UserRankData?) {
        // A null myRank leaves the previous user row and its click listener in place.
        if (null == userRankData) return
        val binding = mViewBinding.toolbar
        //设置用户头像处理

        binding.avatarView.setAvatar(userRankData.avatarUrl)
        binding.avatarView.setAvatarFrame(
            userRankData.avatarFrame,
            true,
            userRankData.isVIP
        )
        binding.avatarView.setAvatarOrnaments(userRankData.avatarOrnamentsUrl)
        //等级图标
        binding.levelView.setUserLevel(userRankData.level)
        //用户昵称
        binding.nameText.text = userRankData.userName
        //排行名次
        binding.rankNumberText.text = userRankData.rank.toString()
        //VIP 标识
        binding.vipBadge.visibility = if (userRankData.isVIP) View.VISIBLE else View.GONE
        //贡献钻石数量，格式化显示
        if (userRankData.rank > 0) {
            // A rank above 0 shows the formatted score; 0 or below shows rankLabel, which opens
            // the gift dialog through the listener in initView.
            binding.rankLabel.hide()
            binding.scoreText.show()
            binding.scoreText.text = userRankData.score.formatCompactFloat()
        } else {
            binding.rankLabel.show()
            binding.scoreText.hide()
        }
        // Replaced on every result so it captures the latest userRankData; the sheet opens only
        // when ensureLoggedIn returns false.
        mViewBinding.itemDiamondShadowLayout.setOnClickListener {
            if (UserSession.ensureLoggedIn(activity, activity?.intent)) {
                return@setOnClickListener
            }
            AudienceUserInfoFragment.newInstance(userRankData.userId)
                .show(childFragmentManager, "AudienceUserInfoFragment")
        }


        // Gender 1 or 2 shows the icon on a rounded background with an 8dp corner radius; 0 hides
        // it; any other value leaves the icon as it was.
        when (userRankData.gender) {
            1 -> {
                //性别图标
                binding.genderIcon.show()
                binding.genderIcon.load(R.drawable.ic_gender_male)
                binding.genderIcon.background = DrawableCreator.Builder()
                    .setCornersRadius(8f.dipToPx())
                    .setSolidColor(Color.parseColor("#C8ECFF"))
                    .build()
            }
            2 -> {
                //性别图标
                binding.genderIcon.show()
                binding.genderIcon.load(R.drawable.ic_gender_female)
                binding.genderIcon.background = DrawableCreator.Builder()
                    .setCornersRadius(8f.dipToPx())
                    .setSolidColor(Color.parseColor("#FFD2FF"))
                    .build()
            }
            0 -> {
                //性别图标
                binding.genderIcon.hide()
            }
        }

        // Ranks 1 to 3 swap the number for a medal image; 0 shows "-"; any other value keeps the
        // number set above. Example: rank 5 hides the icon and shows "5".
        when (userRankData.rank) {
            1 -> {
                binding.rankIcon.setImageResource(R.drawable.ic_stroke_rank_1)
                binding.rankIcon.show()
                binding.rankNumberText.hide()
            }
            2 -> {
                binding.rankIcon.setImageResource(R.drawable.ic_stroke_rank_2)
                binding.rankIcon.show()
                binding.rankNumberText.hide()
            }
            3 -> {
                binding.rankIcon.setImageResource(R.drawable.ic_stroke_rank_3)
                binding.rankIcon.show()
                binding.rankNumberText.hide()
            }
            0 -> {
                binding.rankIcon.hide()
                binding.rankNumberText.show()
                binding.rankNumberText.text = "-"
            }
            else -> {
                binding.rankIcon.hide()
                binding.rankNumberText.show()
            }
        }
    }

    /**
     * Inflates a new view on every access, so each setEmptyView call gets a view with no parent;
     * attachToRoot false leaves attaching to the adapter.
     */
    private val emptyView: View
        get() {
            val view = layoutInflater.inflate(
                R.layout.layout_empty_reload,
                mViewBinding.listView,
                false
            )
            view.findViewById<TextView>(R.id.tv_message).text = getString(R.string.no_data_with_ellipsis)
            return view
        }

    /**
     * Also built fresh per access; its button calls refresh directly and skips the network check
     * in lazyInit.
     */
    private val networkBadView: View
        get() {
            val view = layoutInflater.inflate(
                R.layout.layout_empty_no_network,
                mViewBinding.listView,
                false
            )
            val reload = view.findViewById<Button>(R.id.btn_reload)
            // Without a btn_reload view in the layout, no reload handler is attached.
            reload?.setOnClickListener {
                refresh()
            }
            return view
        }

    companion object {
        // Static form of diamondRankAdapter's item-click lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: AudienceSideDiamondRankFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) = with(fragment) {
            // Runs with fragment as the receiver, so the adapter, isOwner, roomId and
            // childFragmentManager are the fragment's own. The else-if joins the checks: isOwner
            // false, liveStatus 1 and a row roomId equal to roomId run neither branch.
            val contributeData = diamondRankAdapter.data[position]
            if (isOwner || contributeData.liveStatus != 1) {
                AudienceUserInfoFragment.newInstance(contributeData.userId)
                    .show(childFragmentManager, "AudienceUserInfoFragment")
            } else if (contributeData.roomId != roomId) {
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", contributeData.roomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
                BackKeyLauncher.start2()
            }
        }
    }
}
