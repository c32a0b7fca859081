/*
 * Shows the diamond totals, sender counts and paged list of ranked senders for one side of a PK,
 * in a bottom sheet dialog that loads its data through an activity-scoped view model. newInstance
 * stores the arguments, onCreate reads them back, and onCreateView sets up the list and refresh
 * handler before subscribing to rankingResult. Each terminal result then fills the header totals,
 * the optional finished-PK panel, the viewer's own rank row and the paged list. statsType picks
 * both which loader runs and which side's fields are shown. Taps on rows and avatars open a user
 * info sheet unless the shared flag is explicitly false.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import tv.velnelin.live.live.databinding.LiveFragmentPkContributionRankingBinding
import coil.load
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.noober.background.drawable.DrawableCreator
import com.sahooz.library.countrypicker.Country
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.HttpException
import resource.R as ResourceR
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.R as CommonR
import tv.velnelin.live.common.ui.vm.LiveDataSharedViewModel
import tv.velnelin.live.common.ui.widget.UserAvatar
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.pk.PKContributionRankingInfo
import tv.velnelin.live.live.ui.fragment.AnchorUserInfoFragment
import tv.velnelin.live.live.ui.vm.PkContributionListViewModel

class PKContributionRankingDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Only an exact match with SELF_TYPE selects our side; any other string, not just
     * OPPONENT_TYPE, is handled as the opponent side in every branch below.
     */
    private var statsType: String = SELF_TYPE
    private var recordId: Int = 0
    private var liveId: Int = 0
    /**
     * Only the value 3 is told apart here, and it only sets the title shown before the first
     * response; each response's own status replaces that title afterwards.
     */
    private var pkStatus: Int = 0

    private val viewBinding: LiveFragmentPkContributionRankingBinding by FragmentViewBinding(LiveFragmentPkContributionRankingBinding::class.java, this)

    /**
     * Scoped to the host activity rather than to this dialog, so its state outlives the dialog and
     * is shared with other fragments of the same activity.
     */
    private val viewModel: PkContributionListViewModel by activityViewModels()
    /**
     * Only flag is read. Its value gates every jump to the user info sheet: null and true both
     * allow it, and only false blocks it.
     */
    private val liveDataSharedViewModel: LiveDataSharedViewModel by activityViewModels()

    companion object {
        const val SELF_TYPE = "self"
        const val OPPONENT_TYPE = "opponent"

        const val STATS_TYPE = "statsType"
        const val RECORD_ID = "recordId"
        const val LIVE_ID = "liveId"
        const val PK_STATUS = "pkStatus"

        @JvmStatic
        fun newInstance(
            recordId: Int,
            liveId: Int,
            statsType: String,
            pkStatus: Int = 0
        ): PKContributionRankingDialogFragment {
            // pkStatus defaults to 0, so callers that omit it start with the in-progress title.
            return PKContributionRankingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(STATS_TYPE, statsType)
                    putInt(LIVE_ID, liveId)
                    putInt(RECORD_ID, recordId)
                    putInt(PK_STATUS, pkStatus)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults: self side, recordId and liveId 0.
        arguments?.let {
            statsType = it.getString(STATS_TYPE, SELF_TYPE)
            recordId = it.getInt(RECORD_ID)
            liveId = it.getInt(LIVE_ID)
            pkStatus = it.getInt(PK_STATUS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list and observer are set up here, before the view is attached, because the refresh
        // started in initView reports back only through rankingResult.
        initView()
        initViewModelObservable()
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The height is forced to a fixed 454 dp on every start. Dim is set to zero so the content
        // behind the sheet is not darkened.
        viewBinding.root.layoutParams.height = dpToPx(454f).toInt()
        dialog?.window?.let {
            val attr = it.attributes
            attr.dimAmount = 0.0f
            it.attributes = attr
        }
    }

    /**
     * The timestamp is in seconds. Multiplying by 1000L widens it to Long first: 1_700_000_000 *
     * 1000 as Int would overflow. The result is formatted as HH:mm in the device's default time
     * zone.
     */
    private fun convertTimestampToTime(timestamp: Int): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp * 1000L
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
    }

    private fun initView() {
        if (pkStatus == 3) {
            viewBinding.tvTitle.text = getString(R.string.live_pk_recent_result)
        } else {
            viewBinding.tvTitle.text = getString(R.string.live_pk_ing)
        }
        viewBinding.pageRefresh.autoRefresh()
        // The same handler serves both pull-to-refresh and load-more, passing the layout's current
        // page index as the page to fetch.
        viewBinding.pageRefresh.onRefresh {
            // 刷新
            if (statsType == SELF_TYPE) {
                viewModel.loadSelfContributionList(recordId, liveId, index)
            } else {
                viewModel.loadOpponentContributionList(recordId, liveId, index)
            }
        }
        viewBinding.recyclerview.linear().setup {
            addType<PKContributionRankingInfo.SenderRankings>(R.layout.live_item_pk_contribution_ranking)
            onBind {
                val model = getModel<PKContributionRankingInfo.SenderRankings>()
                // The rank is bound on every row, while avatar, gender and flag are bound only
                // when the entry carries userInfo.
                updateRankUI(model.rank, findView(R.id.ivRank), findView(R.id.tvRank))
                model.userInfo?.let { userInfo ->
                    findView<UserAvatar>(R.id.userAvatar).setAvatar(userInfo.avatar)
                    updateGenderUI(userInfo.gender, findView(R.id.ivGender))
                    updateCountryFlagUI(userInfo.country, findView(R.id.ivFlag))
                }
            }
            onClick(R.id.clMeContainer) {
                if (liveDataSharedViewModel.flag.value != false) {
                    val model = getModel<PKContributionRankingInfo.SenderRankings>()
                    // An entry without userInfo opens the sheet with uid 0.
                    val fragment = AnchorUserInfoFragment.newInstance(model.userInfo?.uid ?: 0)
                    fragment.show(childFragmentManager, "AnchorUserInfoFragment")
                }
            }
        }
    }

    private fun initViewModelObservable() {
        viewModel.rankingResult.observe(viewLifecycleOwner) { resultObj ->
            if (resultObj.isLoading()) {
                return@observe
            }

            if (resultObj.exceptionOrNull() != null) {
                viewBinding.pageRefresh.showError()
                // HTTP errors and unresolved hosts get a fixed text. Any other exception shows its
                // own message, which may be null.
                Toast.makeText(context,
                    when (val exception = resultObj.exceptionOrNull()) {
                        is HttpException, is UnknownHostException -> "network failure"
                        else -> exception?.message
                    },
                    Toast.LENGTH_SHORT).show()
            } else if (resultObj.getOrNull() != null) {
                val rankingInfo = resultObj.getOrNull()
                rankingInfo?.let {
                    if (statsType == SELF_TYPE) {
                        viewBinding.tvDiamonds.text = it.diamonds.toString()
                        viewBinding.tvSenders.text = it.senders.toString()
                    } else {
                        viewBinding.tvDiamonds.text = it.opponentDiamonds.toString()
                        viewBinding.tvSenders.text = it.opponentSenders.toString()
                    }
                }

                // The response status, not the pkStatus argument, decides the final title. Status
                // 3 shows the result panel on a square-cornered background, and any other status
                // hides it and rounds the background.
                if (rankingInfo?.status == 3) {
                    viewBinding.tvTitle.text = getString(R.string.live_pk_recent_result)
                    viewBinding.layoutPkResult.root.show()
                    updatePKResultsUI(rankingInfo)
                    updatePageRefreshBackground(false)
                } else {
                    viewBinding.tvTitle.text = getString(R.string.live_pk_ing)
                    viewBinding.layoutPkResult.root.hide()
                    updatePageRefreshBackground(true)
                }

                // The viewer's own row appears only when the response includes myRank.
                if (rankingInfo?.myRank == null) {
                    viewBinding.groupMyRank.hide()
                } else {
                    viewBinding.groupMyRank.show()
                    updateMyRankUI(rankingInfo.myRank)
                }

                // An empty first page clears earlier rows and shows the empty state, so stale
                // rankings from a previous load are not left visible.
                if (rankingInfo?.senderRankings.isNullOrEmpty() && viewBinding.pageRefresh.index == 1) {
                    viewBinding.recyclerview.models = null
                    viewBinding.pageRefresh.showEmpty()
                } else {
                    // The first lambda reports the empty case and the second whether paging
                    // continues. Any non-empty page allows another load, so paging stops only
                    // after a page comes back empty, e.g. page 3 returning no rows.
                    viewBinding.pageRefresh.addData(rankingInfo?.senderRankings, viewBinding.recyclerview.bindingAdapter, {
                        resultObj.getOrNull()?.senderRankings.isNullOrEmpty() && viewBinding.pageRefresh.index == 1
                    }, {
                        !resultObj.getOrNull()?.senderRankings.isNullOrEmpty()
                    })

                    if (rankingInfo?.senderRankings.isNullOrEmpty() && viewBinding.pageRefresh.index == 1) {
                        viewBinding.pageRefresh.showEmpty()
                    }
                }
            } else {
                // This is reached when the result is neither loading, failed nor carrying data.
                // The first page is cleared and shows the empty state; a later page only ends paging.
                if (viewBinding.pageRefresh.index == 1) {
                    viewBinding.recyclerview.models = null
                    viewBinding.pageRefresh.showEmpty()
                } else {
                    // Reports a successful load with no further pages, ending load-more without an
                    // error state.
                    viewBinding.pageRefresh.finish(true, false)
                }
            }
        }
    }

    private fun updateCountryFlagUI(countryData: String?, ivFlag: ImageView) {
        // The flag is hidden for a null or empty code, and also when Country.getCountryByLocale
        // finds no match.
        if (countryData.isNullOrEmpty()) {
            ivFlag.hide()
        } else {
            val country = Country.getCountryByLocale(countryData)
            if (country != null) {
                ivFlag.show()
                ivFlag.setImageResource(country.flag)
            } else {
                ivFlag.hide()
            }
        }
    }

    private fun updateGenderUI(gender: Int, ivGender: ImageView) {
        // Only 1 and 2 show an icon, each with its own background tint. Every other value hides
        // the view.
        when (gender) {
            1 -> {
                ivGender.show()
                ivGender.load(ResourceR.drawable.ic_gender_male)
                ivGender.setBackgroundColor(Color.parseColor("#C8ECFF"))
            }
            2 -> {
                ivGender.show()
                ivGender.load(ResourceR.drawable.ic_gender_female)
                ivGender.setBackgroundColor(Color.parseColor("#FFD2FF"))
            }
            else -> ivGender.hide()
        }
    }

    private fun updateRankUI(rank: Int, ivRank: ImageView, tvRank: TextView) {
        // Ranks 1 to 3 use medal images. Any other value, including 0 or negative numbers, is
        // shown as plain text.
        when (rank) {
            1 -> {
                ivRank.show()
                tvRank.hide()
                ivRank.setImageResource(CommonR.drawable.ic_rank_first)
            }
            2 -> {
                ivRank.show()
                tvRank.hide()
                ivRank.setImageResource(CommonR.drawable.ic_rank_second)
            }
            3 -> {
                ivRank.show()
                tvRank.hide()
                ivRank.setImageResource(CommonR.drawable.ic_rank_third)
            }
            else -> {
                // 前三名以外显示数字名次
                ivRank.hide()
                tvRank.show()
                tvRank.text = rank.toString()
            }
        }
    }

    /**
     * 更新页面刷新控件背景
     */
    private fun updatePageRefreshBackground(isShowRadius: Boolean) {
        // With the radius on, only the last two corner arguments of setCornersRadius get 16 dp.
        // The first two stay square in both cases.
        val radius = if (isShowRadius) {
            dpToPx(16f).toFloat()
        } else 0f

        viewBinding.pageRefresh.background =  DrawableCreator.Builder()
            .setCornersRadius(0f, 0f, radius, radius)
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .build()
    }

    private fun updateMyRankUI(data: PKContributionRankingInfo.SenderRankings?) {
        data?.let {
            // The whole row is filled only when userInfo exists. Otherwise the row keeps whatever
            // an earlier response put there.
            it.userInfo?.let { userInfo ->
                viewBinding.layoutMyRank.userAvatar.setAvatar(userInfo.avatar)
                viewBinding.layoutMyRank.tvName.text = userInfo.name
                viewBinding.layoutMyRank.tvScore.text = it.score.toString()
                updateRankUI(it.rank, viewBinding.layoutMyRank.ivRank, viewBinding.layoutMyRank.tvRank)
                updateGenderUI(userInfo.gender, viewBinding.layoutMyRank.ivGender)
                viewBinding.layoutMyRank.userLevel.setUserLevel(userInfo.level)
                updateCountryFlagUI(userInfo.country, viewBinding.layoutMyRank.ivFlag)
                viewBinding.layoutMyRank.ivVip.visibility = if (userInfo.isVIP) View.VISIBLE else View.GONE
            }
        }
    }

    private fun updatePKResultsUI(data: PKContributionRankingInfo) {
        // The title names the side picked by statsType. The score panel below always puts our side
        // first and the opponent second, whichever side is shown.
        if (statsType == SELF_TYPE) {
            viewBinding.layoutPkResult.tvResultTitle.text = getString(R.string.live_pk_voted_contribution_list, data.self?.name)
        } else {
            viewBinding.layoutPkResult.tvResultTitle.text = getString(R.string.live_pk_voted_contribution_list, data.opponentUser?.name)
        }

        // 设置头像
        viewBinding.layoutPkResult.layoutPkScore.ivSelfAvatar.setAvatar(data.self?.avatar)
        // 设置本方分数
        viewBinding.layoutPkResult.layoutPkScore.tvSelfScore.text = data.diamonds.toString()
        // 设置对方头像
        viewBinding.layoutPkResult.layoutPkScore.ivRemoteAvatar.setAvatar(data.opponentUser?.avatar)
        // 设置对方分数
        viewBinding.layoutPkResult.layoutPkScore.tvRemoteScore.text = data.opponentDiamonds.toString()
        // 设置开始时间
        viewBinding.layoutPkResult.layoutPkScore.tvStartTime.text = convertTimestampToTime(data.start)

        // 进度条容器设置比对值
        viewBinding.layoutPkResult.layoutPkScore.pkProgress.setFirstValue(data.diamonds)
        viewBinding.layoutPkResult.layoutPkScore.pkProgress.setSecondValue(data.opponentDiamonds)


        // 进度条控制禁用拖动
        viewBinding.layoutPkResult.layoutPkScore.pkProgress.isEnabled = false

        // 判断胜负 0: 平局  1: 胜利  2: 失败
        when (data.winLosStatus) {
            // A winLosStatus outside 0 to 2 matches no branch, so the icon and crowns keep their
            // previous state.
            0 -> {
                // 显示打平手图标
                viewBinding.layoutPkResult.layoutPkScore.ivResult.setImageResource(R.drawable.live_bg_pk_draw_game)
                viewBinding.layoutPkResult.layoutPkScore.ivSelfWinCrown.hide()
                viewBinding.layoutPkResult.layoutPkScore.ivRemoteWinCrown.hide()
            }
            1 -> {
                // 显示胜利图标
                viewBinding.layoutPkResult.layoutPkScore.ivResult.setImageResource(R.drawable.live_bg_pk_win)
                viewBinding.layoutPkResult.layoutPkScore.ivSelfWinCrown.show()
                viewBinding.layoutPkResult.layoutPkScore.ivRemoteWinCrown.hide()
            }
            2 -> {
                // 显示失败图标
                viewBinding.layoutPkResult.layoutPkScore.ivResult.setImageResource(R.drawable.live_bg_pk_lose)
                viewBinding.layoutPkResult.layoutPkScore.ivSelfWinCrown.hide()
                viewBinding.layoutPkResult.layoutPkScore.ivRemoteWinCrown.show()
            }
        }

        // 自己头像跳转
        viewBinding.layoutPkResult.layoutPkScore.ivSelfAvatar.setOnClickListener {
            // The listeners are replaced on every finished-PK response, so they always point at
            // the latest data's uids, falling back to 0 when the user object is missing.
            if (liveDataSharedViewModel.flag.value != false) {
                val fragment = AnchorUserInfoFragment.newInstance(data.self?.uid ?: 0)
                fragment.show(childFragmentManager, "AnchorUserInfoFragment")
            }
        }

        // 对方头像跳转
        viewBinding.layoutPkResult.layoutPkScore.ivRemoteAvatar.setOnClickListener {
            if (liveDataSharedViewModel.flag.value != false) {
                val fragment = AnchorUserInfoFragment.newInstance(data.opponentUser?.uid ?: 0)
                fragment.show(childFragmentManager, "AnchorUserInfoFragment")
            }
        }
    }
}
