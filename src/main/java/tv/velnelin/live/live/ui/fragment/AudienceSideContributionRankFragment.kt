/*
 * Shows a streamer's contribution ranking as a list, plus a row for the current viewer's own rank,
 * and turns taps into room navigation, user-info dialogs or the gift dialog. initData creates the
 * adapter, initView wires its clicks, initViewModelObservable subscribes to the view model, and
 * lazyInit either calls refresh or shows an offline view. refresh picks a view model query from
 * type. Each result comes back through onNewContributeRankData, which fills the list and the
 * own-rank row or shows an empty view. initView and lazyInit both use contributeRankAdapter, which
 * only initData assigns, so initData must run before them.
 */
package tv.velnelin.live.live.ui.fragment

import app.ranking.adapter.TopRankAdapter
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.cache.Helpers
import java.net.UnknownHostException
import java.text.DecimalFormat
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ContributeInfo
import tv.velnelin.live.common.bean.UserRankData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.ContributeDataViewModel
import tv.velnelin.live.common.utils.BackKeyLauncher
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAudienceContributionRankBinding

/**
 * 观众端贡献值榜
 */
@AndroidEntryPoint
class AudienceSideContributionRankFragment :
    Hilt_AudienceSideContributionRankFragment<LiveFragmentAudienceContributionRankBinding, ContributeDataViewModel>(R.layout.dialog_fragment_diamond_contribute_ranking) {

    override val mViewBinding: LiveFragmentAudienceContributionRankBinding by viewbind()

    override val mViewModel: ContributeDataViewModel by viewModels()

    /**
     * Assigned only in initData; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var contributeRankAdapter: TopRankAdapter

    /**
     * These fields are public JVM fields, so the host sets them after construction and before
     * lazyInit; zhuBoId is passed to every ranking query and to the gift dialog.
     */
    @JvmField
    var zhuBoId = 0
    @JvmField
    var roomId = 0
    /**
     * Selects the query in refresh; a value other than the three matched there makes refresh do
     * nothing.
     */
    @JvmField
    var type: String = "diamondDay"
    @JvmField
    var zhuBoName: String? = ""
    @JvmField
    var isVip = false
    /**
     * When true, a row tap always opens the user-info dialog instead of jumping to the user's live
     * room.
     */
    @JvmField
    var isOwner = false

    /**
     * position indexes adapter data directly. For example, a non-owner taps a row with liveStatus
     * 1 and roomId 7 while in room 5: LiveWatchActivity opens for room 7. With roomId 5 nothing
     * happens. Any other case opens the user-info dialog on the child fragment manager.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onRankItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = contributeRankAdapter.data[position]
        if (!isOwner && bean.liveStatus == 1) {//如果bean的状态和当前房间的状态一致，就不跳转了
            if (bean.roomId == roomId) {
                return
            }
            TheRouter.build("/module_live/LiveWatchActivity")
                .withInt("room_id", bean.roomId)
                .withString("video_list_type", "hot")
                .withInt("page_index", 1)
                .navigation()

            BackKeyLauncher.start2()
        } else {
            val fragment = AudienceUserInfoFragment.newInstance(bean.userId)
            fragment.show(childFragmentManager, "AudienceUserInfoFragment")
        }
    }

    /**
     * Returns early when UserSession.ensureLoggedIn yields true, which is the inverse of the check
     * in onMyRankClick. The gift dialog goes on the activity's fragment manager rather than
     * childFragmentManager, so it does not depend on this fragment's children.
     */
    private fun onGiftButtonClick(view: View) {
        if (UserSession.ensureLoggedIn(activity, activity?.intent)) {
            return
        }
        val fragment = GiftDialogFragment.newInstance(zhuBoId, isVip, 0, zhuBoName ?: "")
        activity?.let {
            fragment.show(it.supportFragmentManager, "GiftDialogFragment")

            // Set after show; when the dialog closes, it posts dismessage_gift_dialog, which pairs
            // with the open_gift_dialog event posted below.
            fragment.onDismissListener = {
                LiveEventBus.get<Unit>("dismessage_gift_dialog").post(Unit)
            }
        }
        LiveEventBus.get<Unit>("open_gift_dialog").post(Unit)
        val rank =
            activity?.supportFragmentManager?.findFragmentByTag("AudienceSideDiamondRankingDialogFragment") as? AudienceSideDiamondRankingDialogFragment
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw once
        // the activity's state is saved.
        rank?.dismissAllowingStateLoss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onMyRankClick(bean: UserRankData, view: View) {
        // Opens the user-info dialog only when ensureLoggedIn returns false.
        if (!UserSession.ensureLoggedIn(activity, activity?.intent)) {
            val fragment = AudienceUserInfoFragment.newInstance(bean.userId)
            fragment.show(childFragmentManager, "AudienceUserInfoFragment")
        }
    }

    override fun initParam() {
    }

    /**
     * An error takes precedence over status. HttpException, UnknownHostException and a
     * NetworkError carrying ERROR_CODE all show the generic load-error string; any other error
     * shows its own message. A success with null data returns without touching the views, and any
     * other status is ignored.
     */
    private fun onNewContributeRankData(result: ResultState<ContributeInfo>) {
        when {
            result.error != null -> {
                val errorMsg = when (result.error) {
                    is HttpException, is UnknownHostException -> getString(R.string.hint_load_data_error)
                    is Errors.NetworkError -> {
                        if ((result.error as Errors.NetworkError).code == Errors.ErrorCodes.ERROR_CODE) {
                            getString(R.string.hint_load_data_error)
                        } else {
                            result.error!!.message
                        }
                    }
                    else -> result.error!!.message
                }
                // On error the own-rank row is hidden and the list gets the empty view.
                mViewBinding.itemDiamondShadowLayout.hide()
                contributeRankAdapter.setEmptyView(getEmptyView())
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
            }
            result.status == ResultState.Status.SUCCESS -> {
                val data: ContributeInfo = result.data ?: return
                mViewBinding.itemDiamondShadowLayout.show()
                //个人排名信息
                setMyRankData(data.myRank)
                val rankList = data.user_rank
                // The empty view is set before setList, so a null or empty list shows it at once.
                if (rankList.isNullOrEmpty()) {
                    contributeRankAdapter.setEmptyView(getEmptyView())
                }
                contributeRankAdapter.setList(rankList)
            }
        }
    }

    /**
     * A null argument returns early and leaves the row as it was. A rank of zero or below shows
     * the send-gift button instead of a score. Scores use "#.##", so 1234.5678 shows as "1234.57"
     * and 10.0 as "10".
     */
    private fun setMyRankData(data: UserRankData?) {
        data ?: return
        mViewBinding.layoutMyRank.userAvatar.setAvatar(data.avatarUrl)
        mViewBinding.layoutMyRank.userAvatar.setAvatarFrame(data.avatarFrame, true, data.isVIP)
        mViewBinding.layoutMyRank.userAvatar.setAvatarOrnaments(data.avatarOrnamentsUrl)
        mViewBinding.layoutMyRank.levelView.setUserLevel(data.level)
        mViewBinding.layoutMyRank.tvUserName.text = data.userName
        // This plain number is overwritten with "-" for rank 0 and hidden behind a crown for ranks
        // 1 to 3 by the rank switch below.
        mViewBinding.layoutMyRank.tvRank.text = data.rank.toString()
        mViewBinding.layoutMyRank.ivVip.visibility =
            if (data.isVIP) View.VISIBLE else View.GONE
        mViewBinding.layoutMyRank.tagsView.setTags(data.userTags)
        mViewBinding.layoutMyRank.tagsView.isVisible = !data.userTags.isNullOrEmpty()
        if (data.rank <= 0) {
            mViewBinding.layoutMyRank.btnSendGift.show()
            mViewBinding.layoutMyRank.tvScore.hide()
        } else {
            mViewBinding.layoutMyRank.btnSendGift.hide()
            mViewBinding.layoutMyRank.tvScore.show()
            mViewBinding.layoutMyRank.tvScore.text = DecimalFormat("#.##").format(data.score)
        }
        //点击事件
        mViewBinding.itemDiamondShadowLayout.setOnClickListener {
            onMyRankClick(data, it)
        }

        // Gender 1 and 2 show the icon on a rounded, tinted background and 0 hides it. Any other
        // value leaves the icon's previous visibility unchanged.
        when (data.gender) {
            1 -> {
                mViewBinding.layoutMyRank.ivGender.show()
                mViewBinding.layoutMyRank.ivGender.load(R.drawable.me_man)
                Helpers.applySolidColor(
                    "#C8ECFF",
                    DrawableCreator.Builder().setCornersRadius(8f.dipToPx()),
                    mViewBinding.layoutMyRank.ivGender
                )
            }
            2 -> {
                mViewBinding.layoutMyRank.ivGender.show()
                mViewBinding.layoutMyRank.ivGender.load(R.drawable.me_women)
                Helpers.applySolidColor(
                    "#FFD2FF",
                    DrawableCreator.Builder().setCornersRadius(8f.dipToPx()),
                    mViewBinding.layoutMyRank.ivGender
                )

            }
            0 -> mViewBinding.layoutMyRank.ivGender.hide()
        }

        // Ranks 1 to 3 swap the number for a crown image, and 0 shows "-". Every other value,
        // negatives included, shows the number set above; for example, -1 shows "-1" next to the
        // send-gift button.
        when (data.rank) {
            1 -> {
                mViewBinding.layoutMyRank.ivRankCrown.setImageResource(R.drawable.room_contribute_crown_1)
                mViewBinding.layoutMyRank.ivRankCrown.show()
                mViewBinding.layoutMyRank.tvRank.hide()
            }
            2 -> {
                mViewBinding.layoutMyRank.ivRankCrown.setImageResource(R.drawable.room_contribute_crown_2)
                mViewBinding.layoutMyRank.ivRankCrown.show()
                mViewBinding.layoutMyRank.tvRank.hide()
            }
            3 -> {
                mViewBinding.layoutMyRank.ivRankCrown.setImageResource(R.drawable.room_contribute_crown_3)
                mViewBinding.layoutMyRank.ivRankCrown.show()
                mViewBinding.layoutMyRank.tvRank.hide()
            }
            0 -> {
                mViewBinding.layoutMyRank.ivRankCrown.hide()
                mViewBinding.layoutMyRank.tvRank.show()
                mViewBinding.layoutMyRank.tvRank.text = "-"
            }
            else -> {
                mViewBinding.layoutMyRank.ivRankCrown.hide()
                mViewBinding.layoutMyRank.tvRank.show()
            }
        }

        // The icon is shown only when noble and its icon are both non-null; otherwise it is
        // hidden.
        if (data.noble?.icon != null) {
            mViewBinding.layoutMyRank.ivNoble.show()
            val url: String? = data.noble?.icon
            mViewBinding.layoutMyRank.ivNoble.load(url)
        } else mViewBinding.layoutMyRank.ivNoble.hide()
    }

    /**
     * Inflated against rvContributeRank with attachToRoot false, so its layout params come from
     * the list while the adapter does the attaching. Retry calls refresh without checking the
     * network again.
     */
    private fun getNetworkBadView(): View {
        val view = layoutInflater.inflate(
            R.layout.bad_network_view,
            mViewBinding.rvContributeRank,
            false
        )
        view.findViewById<Button>(R.id.retry)?.setOnClickListener {
            refresh()
        }
        return view
    }

    /**
     * Assumes empty_view contains a TextView with id text1; a missing one would throw a
     * NullPointerException here.
     */
    private fun getEmptyView(): View {
        val view = layoutInflater.inflate(
            R.layout.empty_view,
            mViewBinding.rvContributeRank,
            false
        )
        view.findViewById<TextView>(R.id.text1).text = getString(R.string.hint_empty_contribute)
        return view
    }

    override fun initData() {
        contributeRankAdapter = TopRankAdapter()
        // A vertical, non-reversed list.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mViewBinding.rvContributeRank.layoutManager = layoutManager
        mViewBinding.rvContributeRank.adapter = contributeRankAdapter
    }

    override fun initViewModelObservable() {
        // Bound to this fragment as owner, so results are delivered through
        // onNewContributeRankData.
        mViewModel.contributeRankResult.observeData(this, ::onNewContributeRankData)
    }


    override fun initView() {
        contributeRankAdapter.setOnItemClickListener(::onRankItemClick)

        // The score stays hidden until setMyRankData decides between the score and the send-gift
        // button.
        mViewBinding.layoutMyRank.tvScore.hide()
        mViewBinding.layoutMyRank.btnSendGift.setOnClickListener(this::onGiftButtonClick)
    }

    /**
     * When offline, the own-rank row is hidden and the list shows the retry view instead of
     * loading.
     */
    override fun lazyInit() {
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            refresh()
        } else {
            mViewBinding.itemDiamondShadowLayout.hide()
            contributeRankAdapter.setEmptyView(getNetworkBadView())
        }
    }

    /**
     * "diamondDay" uses the default daily query, while "diamondWeek" and "diamondMonth" call
     * getWeekContribute and getAllContribute, each with 12 as the second argument.
     */
    private fun refresh() {
        when (type) {
            "diamondDay" -> mViewModel.getDayContributeDefault(zhuBoId)
            "diamondWeek" -> mViewModel.getWeekContribute(zhuBoId, 12)
            "diamondMonth" -> mViewModel.getAllContribute(zhuBoId, 12)
        }
    }

    /**
     * Static wrappers let callers outside this class reach the private click handlers through an
     * explicit fragment argument.
     */
    companion object {
        // Static form of the rank list's item click (onRankItemClick), for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: AudienceSideContributionRankFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) =
            fragment.onRankItemClick(adapter, view, position)

        // Static forms of the click lambdas, for AudienceRankClickListener.
        @JvmStatic
        fun onRetryButtonClick(owner: AudienceSideContributionRankFragment, view: View) = owner.refresh()

        /**
         * Has the same name as the instance method but a different parameter list, and delegates
         * to it.
         */
        @JvmStatic
        fun onGiftButtonClick(owner: AudienceSideContributionRankFragment, view: View) = owner.onGiftButtonClick(view)
    }
}
