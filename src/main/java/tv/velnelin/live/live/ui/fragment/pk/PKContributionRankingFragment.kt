/*
 * Shows a paged PK contribution ranking for one side of a PK, together with that side's totals,
 * the viewer's own rank and, once the PK has ended, a result panel. lazyInit starts a refresh, and
 * loadRankingPage asks the ViewModel for the self or opponent list at the refresh layout's page
 * index. The ViewModel's state LiveData feeds onRankingState, which fills the header, footer and
 * my-rank views and appends rows through addData, using isRankingListEmpty and isPageFull. Row and
 * avatar clicks open AnchorUserInfoFragment unless the activity-shared loadingFlag is false. The
 * companion functions only forward to the private lambda bodies.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import coil.load
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.noober.background.drawable.DrawableCreator
import com.sahooz.library.countrypicker.Country
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.common.ResultState
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.pk.PKContributionRankingInfo
import tv.velnelin.live.live.databinding.LiveFragmentPkContributionRankLayoutBinding
import tv.velnelin.live.live.databinding.LiveItemPkContributionRankingBinding
import tv.velnelin.live.live.ui.fragment.AnchorUserInfoFragment
import tv.velnelin.live.live.ui.vm.PkContributionViewModel

/**
 * PK贡献榜
 */
@AndroidEntryPoint
class PKContributionRankingFragment
: Hilt_PKContributionRankingFragment<LiveFragmentPkContributionRankLayoutBinding, PkContributionViewModel>(R.layout.live_fragment_pk_contribution_rank_layout) {
    override val mViewBinding: LiveFragmentPkContributionRankLayoutBinding by viewbind()
    override val mViewModel: PkContributionViewModel by viewModels()

    // Sent unchanged, together with liveId, on every list request for both sides; it stays 0 when
    // it is never assigned.
    @JvmField
    var recordId: Int = 0

    @JvmField
    var liveId: Int = 0

    /**
     * PK状态：3为PK结果
     */
    @JvmField
    var pkStatus: Int = 0

    /**
     * 贡献榜类型：
     * self=自己的贡献榜
     * 其他=对方的贡献榜
     */
    @JvmField
    var statsType: String = "self"
    // Scoped to the hosting activity, so its loadingFlag is shared with it; every user-info popup
    // here checks that flag first.
    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()



    override fun initData() {

    }

    override fun initParam() {

    }

    override fun initView() {
        // Sets only the label shown before data arrives; onRankingState later replaces it based on
        // the status field of the server response.
        if(pkStatus == 3){
            mViewBinding.actionText.text = getString(R.string.string_50)
        }else{
            mViewBinding.actionText.text = getString(R.string.string_49)
        }
        // PageRefreshLayout runs this block for both pull-to-refresh and load-more, and its index
        // is 1 on a refresh.
        mViewBinding.refreshLayout.onRefresh{ loadRankingPage() }

        mViewBinding.recyclerview.linear().setup{ setupRankingList(it) }
    }

    // The refresh/load-more callback body; static form onRefreshLayout.
    private fun PageRefreshLayout.loadRankingPage() {
        // Any statsType other than exactly "self" requests the opponent's list; index is the page
        // the refresh layout is currently asking for.
        if (statsType == "self") {
            mViewModel.getSelfPkContributionList(recordId,liveId,index)
        } else {
            mViewModel.getOpponentPkContributionList(recordId,liveId,index)
        }
    }

    // The ranking list setup body; static form setupAdapter.
    private fun BindingAdapter.setupRankingList(recyclerView: RecyclerView) {
        // Only SenderRankings models are registered, so every row the adapter shows uses the same
        // item layout.
        addType<PKContributionRankingInfo.SenderRankings>(R.layout.live_item_pk_contribution_ranking)
        onBind { bindRanking() }
        // The click is bound to each row's root view, so tapping anywhere in the row opens that
        // sender's info.
        onClick(R.id.root_layout){ onRankingRowClick() }
    }

    // One ranking row's bind; static form bindRankingItem.
    private fun BindingAdapter.BindingViewHolder.bindRanking() {
        // getModel is typed to SenderRankings, which matches the single registered type.
        val listBean = getModel<PKContributionRankingInfo.SenderRankings>()
        val binding = getBinding<LiveItemPkContributionRankingBinding>()
        val userInfo = listBean.userInfo
        // Only rows that carry userInfo are filled; the name, score, rank badge, gender, level,
        // flag and VIP badge all come from that one model.
        if (userInfo != null) {
            binding.apply {
                avatar.setAvatar(userInfo.avatar)
                countText.text = userInfo.name
                infoText.text = listBean.score.toString()
                // Ranks 1 to 3 show a medal image and hide the number; any other rank shows the
                // number as text.
                updateRankUI(listBean.rank, ivRank, tvRank)
                updateGenderUI(userInfo.gender, ivGender)
                levelView.setUserLevel(userInfo.level)
                updateCountryFlagUI(userInfo.country, ivFlag)
                badgeImage.visibility = if (userInfo.isVIP) View.VISIBLE else View.GONE
            }
        }
    }

    // Row click; static form bindRankingItemAt.
    private fun BindingAdapter.BindingViewHolder.onRankingRowClick() {
        // Only an explicit false blocks the popup; a null or true value lets it open.
        if (liveDataSharedViewModel.loadingFlag.value == false) return
        val listBean = getModel<PKContributionRankingInfo.SenderRankings>()
        // Rows without userInfo do nothing when tapped.
        listBean.userInfo?.let { userInfo ->
            AnchorUserInfoFragment.newInstance(userInfo.uid)
                .show(childFragmentManager, "AnchorUserInfoFragment")
        }
    }

    override fun initViewModelObservable() {
        // Bound to viewLifecycleOwner, so results stop reaching the views once the fragment's view
        // is destroyed.
        mViewModel.state.observe(viewLifecycleOwner){ onRankingState(it) }


    }

    // The ranking observer body; static form handleResultState.
    private fun onRankingState(it: ResultState<PKContributionRankingInfo>) {
        it.run {
            val loading = this.loading
            val error = this.error
            val listData = this.data
            // Loading states are ignored, so the refresh layout keeps its indicator until a final
            // state with an error or data arrives.
            if (loading) return@run
            if (error != null) {
                // An error on any page switches the layout to its error state and also shows a
                // toast.
                mViewBinding.refreshLayout.showError()
                // Network-level failures get a fixed message; any other error shows its own
                // message, which may be null.
                val tips = when(error){
                    is HttpException, is UnknownHostException ->{
                        "network failure"
                    }else -> error.message
                }
                Toast.makeText(context, tips, Toast.LENGTH_SHORT).show()
                return@run
            } else if (listData != null) {
                val pkContributionRankingInfo = listData as PKContributionRankingInfo
                // The header totals come from the side picked by statsType: diamonds and senders
                // for "self", the opponent fields for anything else.
                if (statsType == "self") {
                    mViewBinding.subtitleText.text = pkContributionRankingInfo.diamonds.toString()
                    mViewBinding.titleText.text = pkContributionRankingInfo.senders.toString()
                } else {
                    mViewBinding.subtitleText.text = pkContributionRankingInfo.opponentDiamonds.toString()
                    mViewBinding.titleText.text = pkContributionRankingInfo.opponentSenders.toString()
                }

                // A server status of 3 shows the result footer and sets the last two corner radii
                // of the list background to 0; any other status hides the footer and rounds those
                // corners by 16dp.
                if(pkContributionRankingInfo.status == 3){
                    mViewBinding.actionText.text = getString(R.string.string_50)
                    mViewBinding.footerBinding.root.show()
                    updatePKResultsUI(pkContributionRankingInfo)
                    updatePageRefreshBackground(false)
                }else{
                    mViewBinding.actionText.text = getString(R.string.string_49)
                    mViewBinding.footerBinding.root.hide()
                    updatePageRefreshBackground(true)

                }
                // A null myRank hides the whole my-rank group; otherwise the header row is
                // refilled from it.
                if (pkContributionRankingInfo.myRank == null){
                    mViewBinding.groupView.hide()
                }else{
                    mViewBinding.groupView.show()
                    updateMyRankUI(pkContributionRankingInfo.myRank)
                }

                // Rows are added when this page has rows or when it is a later page. For example,
                // a first page with 0 rows takes the else branch and shows the empty state, while
                // page 2 with 0 rows still calls addData, and hasMore then reports false.
                if (!pkContributionRankingInfo.senderRankings.isNullOrEmpty() || mViewBinding.refreshLayout.index != 1){
                    // addData is given the empty and has-more checks as lambdas, and both read
                    // this response rather than the adapter alone.
                    mViewBinding.refreshLayout.addData(
                        data =  pkContributionRankingInfo.senderRankings,
                        adapter = mViewBinding.recyclerview.bindingAdapter,
                        isEmpty = { isRankingListEmpty(this@run) },
                        hasMore = { isPageFull(this@run, this) }
                    )
                    if (pkContributionRankingInfo.senderRankings.isNullOrEmpty() && mViewBinding.refreshLayout.index == 1){
                        mViewBinding.refreshLayout.showEmpty()
                    }
                }else{
                    // Setting models to null drops any rows left from an earlier refresh before
                    // the empty state is shown.
                    mViewBinding.recyclerview.models = null
                    mViewBinding.refreshLayout.showEmpty()
                }
            }else{
                // With no error and no payload, the first page is cleared and shows the empty
                // state; a later page only ends paging.
                if (mViewBinding.refreshLayout.index == 1){
                    mViewBinding.recyclerview.models = null
                    mViewBinding.refreshLayout.showEmpty()
                } else {
                    // Finishes loading as a success with no further pages, so the rows already
                    // shown stay in place.
                    mViewBinding.refreshLayout.finish(true, false)
                }
            }

        }
    }

    override fun lazyInit() {
        // autoRefresh runs the onRefresh block with the index at 1, which makes the first request.
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     * 是否满页
     */
    private fun isPageFull(result: ResultState<*>, adapter: BindingAdapter):Boolean{
        // The result is true only when this response carried at least 20 rows. For example, 20
        // rows leads to another page being requested, while 19 rows ends paging; a null list
        // counts as 0 rows.
        val listData = result.data as PKContributionRankingInfo?
        val list: List<PKContributionRankingInfo.SenderRankings> = listData?.senderRankings ?: emptyList()
        val itemCount = list.size
        return if (itemCount >= 20) {
            // 列表内容填充满
            true
        } else {
            // 列表内容未填充满
            false
        }

    }

    /**
     * 是否空页
     */
    internal fun isRankingListEmpty(result: ResultState<*>): Boolean {
        // Reports empty only when the adapter holds no items and this response has no rows; as
        // soon as the adapter has any item, the result is false.
        mViewBinding.recyclerview.apply {
            if (bindingAdapter.itemCount == 0) {
                // The non-null assertion holds because this is only called from the branch where
                // data was already checked to be non-null.
                val newMyRank = result.data!! as PKContributionRankingInfo
                return newMyRank.senderRankings.isNullOrEmpty()
            }
            return false
        }
    }

    private fun updatePageRefreshBackground(isTrue: Boolean) {
        val value = if (isTrue) {
            // 16dp is turned into pixels for the current screen density, so the rounding looks the
            // same size on every device.
            dipToPx(16f).toFloat() // 16dp 转为像素
        } else {
            0f
        }
        // A solid white background is rebuilt on each call; only the last two radius arguments
        // change.
        mViewBinding.refreshLayout.background = DrawableCreator.Builder()
            .setCornersRadius(0f,0f,value,value)
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .build()
    }


    /**
     * 时间戳转换为 HH:mm 格式
     *
     * @param timestamp 秒级时间戳
     * @return 转换后的时间字符串
     */
    private fun convertTimestampToTime(timestamp: Int): String {
        val calendar = Calendar.getInstance()
        // The value is widened to Long before multiplying, because seconds times 1000 overflows
        // Int for any value above about 2.1 million. For example, 1,700,000,000 seconds becomes
        // 1,700,000,000,000 ms. The time is shown in the device's default time zone and locale.
        calendar.timeInMillis = timestamp.toLong() * 1000
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        return format.format(calendar.time)
    }

    private fun updateRankUI(rank: Int, icon: ImageView, text: TextView) {
        // Ranks 1, 2 and 3 each get their own drawable; rank 0, negative ranks and ranks above 3
        // all fall to the text branch.
        when (rank) {
            1 -> { // 第一名
                icon.show()
                text.hide()
                icon.setImageResource(R.drawable.ic_rank_one)
            }
            2 -> { // 第二名
                icon.show()
                text.hide()
                icon.setImageResource(R.drawable.ic_rank_two)
            }
            3 -> { // 第三名
                icon.show()
                text.hide()
                icon.setImageResource(R.drawable.ic_rank_three)
            }
            else -> { // 其他排名
                icon.hide()
                text.show()
                text.text = rank.toString()
            }
        }
    }

    private fun updateGenderUI(gender: Int, genderImageView: ImageView) {
        // 1 and 2 each set an icon and a background tint; any other value hides the view, so a
        // stale icon from a recycled row is not kept.
        when (gender) {
            1 -> { // 男性
                genderImageView.show()
                genderImageView.load(R.drawable.ic_male)
                genderImageView.setBackgroundColor(Color.parseColor("#C8ECFF"))
            }
            2 -> { // 女性
                genderImageView.show()
                genderImageView.load(R.drawable.ic_female)
                genderImageView.setBackgroundColor(Color.parseColor("#FFD2FF"))
            }
            else -> { // 未知或其他性别
                genderImageView.hide()
            }
        }
    }

    private fun updateCountryFlagUI(countryCode: String?, imageView: ImageView) {
        // A null or empty code, or a code the country library cannot resolve, hides the flag
        // instead of leaving an old one.
        if (!countryCode.isNullOrEmpty()) {
            val country = Country.getCountryByLocale(countryCode)
            if (country != null) {
                imageView.show()
                val countryFlagResId = country.flag
                imageView.setImageResource(countryFlagResId)
            } else {
                imageView.hide()
            }
        } else {
            imageView.hide()
        }
    }

    /**
     * 更新我的排名UI
     *
     * @param listBean 排名数据
     */
    private fun updateMyRankUI(listBean: PKContributionRankingInfo.SenderRankings?) {
        // Fills the header row with the same fields and helpers as a list row, but only when both
        // the rank entry and its userInfo are present.
        listBean?.let {
            val userInfo = it.userInfo
            if (userInfo != null) {
                mViewBinding.headerBinding.apply {
                    avatar.setAvatar(userInfo.avatar)
                    countText.text = userInfo.name
                    infoText.text = it.score.toString()
                    updateRankUI(it.rank, ivRank, tvRank)
                    updateGenderUI(userInfo.gender, ivGender)
                    levelView.setUserLevel(userInfo.level)
                    updateCountryFlagUI(userInfo.country, ivFlag)
                    badgeImage.visibility = if (userInfo.isVIP) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * 更新PK结果UI
     *
     * @param pkContributionRankingInfo PK贡献榜信息
     */
    private fun updatePKResultsUI(pkContributionRankingInfo: PKContributionRankingInfo) {

        // Only the title depends on statsType; the panel below always shows self on the first side
        // and the opponent on the second.
        if (statsType == "self") {
            mViewBinding.footerBinding.titleText.text = getString(R.string.string_47,pkContributionRankingInfo.self?.name)
        } else {
            mViewBinding.footerBinding.titleText.text = getString(R.string.string_47,pkContributionRankingInfo.opponentUser?.name)
        }

        mViewBinding.footerBinding.resultBinding.apply {
            selfAvatar.setAvatar(pkContributionRankingInfo.self?.avatar)
            diamondsText.text = pkContributionRankingInfo.diamonds.toString()
            opponentAvatar.setAvatar(pkContributionRankingInfo.opponentUser?.avatar)
            opponentDiamondsText.text = pkContributionRankingInfo.opponentDiamonds.toString()
            // start is treated as seconds and shown as HH:mm.
            startTimeText.text = convertTimestampToTime(pkContributionRankingInfo.start)
            progressView.setFirstValue(pkContributionRankingInfo.diamonds)
            progressView.setSecondValue(pkContributionRankingInfo.opponentDiamonds)
            // The progress bar only displays the two diamond totals, one per side, and is disabled
            // so it does not take input.
            progressView.isEnabled = false

            // 0 means a draw, 1 a win and 2 a loss; any other value leaves the icon and labels as
            // they were from the previous update.
            when (pkContributionRankingInfo.winLosStatus) {
                0 -> {
                    resultIcon.setImageResource(R.drawable.ic_pk_draw)
                    winLabel.hide()
                    loseLabel.hide()
                }
                1 -> {
                    resultIcon.setImageResource(R.drawable.ic_pk_win)
                    winLabel.show()
                    loseLabel.hide()
                }
                2 -> {
                    resultIcon.setImageResource(R.drawable.ic_pk_lost)
                    winLabel.hide()
                    loseLabel.show()
                }
            }

            // 点击监听
            selfAvatar.setOnClickListener {
                showSelfUserInfo(pkContributionRankingInfo, it)
            }

            // The listeners are set again on every result update, so each click uses the latest
            // response.
            opponentAvatar.setOnClickListener {
                showOpponentUserInfo(pkContributionRankingInfo, it)
            }
        }
    }

    /**
     * 显示自己的用户信息
     * @param pkContributionRankingInfo PK贡献榜信息
     */
    private fun showSelfUserInfo(pkContributionRankingInfo: PKContributionRankingInfo, view: View) {
        // The same loadingFlag gate as the row click; a missing self falls back to uid 0.
        if (liveDataSharedViewModel.loadingFlag.value == false) return
        val anchorUserInfoFragment = AnchorUserInfoFragment.newInstance(pkContributionRankingInfo.self?.uid ?: 0)
        anchorUserInfoFragment.show(childFragmentManager, "AnchorUserInfoFragment")
    }

    /**
     * 显示对方的用户信息
     * @param pkContributionRankingInfo PK贡献榜信息
     */
    private fun showOpponentUserInfo(pkContributionRankingInfo: PKContributionRankingInfo, view: View) {
        // Opens the opponent's profile; a missing opponentUser falls back to uid 0.
        if (liveDataSharedViewModel.loadingFlag.value == false) return
        val anchorUserInfoFragment = AnchorUserInfoFragment.newInstance(pkContributionRankingInfo.opponentUser?.uid ?: 0)
        anchorUserInfoFragment.show(childFragmentManager, "AnchorUserInfoFragment")
    }

    // Each function calls the matching private member on the given fragment instance, so it
    // behaves the same as the lambda it mirrors.
    companion object {
        // Static forms of the two avatar click lambdas in updatePKResultsUI (self first, then the
        // opponent), for PKContributionRankingClickListener.
        @JvmStatic
        fun onInfoClick(owner: PKContributionRankingFragment, info: PKContributionRankingInfo, view: View) =
            owner.showSelfUserInfo(info, view)

        /**
         * Despite its name, this opens the opponent's user info, just like tapping the opponent
         * avatar.
         */
        @JvmStatic
        fun onRankClick(owner: PKContributionRankingFragment, info: PKContributionRankingInfo, view: View) =
            owner.showOpponentUserInfo(info, view)

        // Static forms of the refresh, list and observer lambdas, for PKContributionRankingCallback/AdapterCallback.
        @JvmStatic
        fun onRefreshLayout(f: PKContributionRankingFragment, layout: PageRefreshLayout): Any = with(f) { layout.loadRankingPage() }

        /**
         * Binds one holder exactly as the adapter's onBind does, and needs the fragment's views
         * and helpers.
         */
        @JvmStatic
        fun bindRankingItem(f: PKContributionRankingFragment, holder: BindingAdapter.BindingViewHolder): Any = with(f) { holder.bindRanking() }

        /**
         * Runs the same state handling as the observer, including the paging and empty-state
         * decisions.
         */
        @JvmStatic
        fun handleResultState(f: PKContributionRankingFragment, state: ResultState<PKContributionRankingInfo>): Any = f.onRankingState(state)

        /**
         * Registers the row type, the bind and the row click on the given adapter.
         */
        @JvmStatic
        fun setupAdapter(f: PKContributionRankingFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any =
            with(f) { adapter.setupRankingList(recyclerView) }

        /**
         * Runs the row-click path for the holder's model, including the loadingFlag gate.
         */
        @JvmStatic
        fun bindRankingItemAt(f: PKContributionRankingFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any =
            with(f) { holder.onRankingRowClick() }
    }
}
