/*
 * Builds the explore screen: a pull-to-refresh page with a four-column country grid, a horizontal
 * list of hosts with follow buttons, and an embedded video list fragment. A refresh calls
 * ExploreViewModel.loadExploreData. The resulting ResultState reaches onNewExploreDataState, which
 * fills both lists, shows or hides their titles and swaps in a fresh video list child. A follow
 * tap stores its row in followClickPosition and then goes through LiveUserOperationViewModel,
 * whose results are written back into that row's Host and rebound. The companion object holds
 * static forms of the click, bind and refresh lambdas, which repeat or delegate to the same
 * instance logic.
 */
package tv.velnelin.live.explore.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.sahooz.library.countrypicker.Country
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setHeight
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.explore.R
import tv.velnelin.live.explore.bean.ExploreResult
import tv.velnelin.live.explore.bean.Host
import tv.velnelin.live.explore.databinding.ExploreFragmentExploreBinding
import tv.velnelin.live.explore.databinding.ItemCountryBinding
import tv.velnelin.live.explore.databinding.ItemHostBinding
import tv.velnelin.live.explore.ui.vm.ExploreViewModel

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment<ExploreFragmentExploreBinding, ExploreViewModel>(
    R.layout.explore_fragment_explore
) {

    override val mViewModel: ExploreViewModel by viewModels()
    override val mViewBinding: ExploreFragmentExploreBinding by FragmentViewBinding(ExploreFragmentExploreBinding::class.java, this)

    /**
     * Scoped to this fragment by viewModels(), so its follow and unfollow LiveData outlive view
     * rebinds but not the fragment.
     */
    val userOperationViewModel: LiveUserOperationViewModel by viewModels()
    /**
     * Adapter position of the host row whose follow button was tapped last. It stays -1 until the
     * first tap. The follow and unfollow results are always applied to whichever row this holds
     * when they arrive.
     */
    private var followClickPosition = -1

    /**
     * Both hooks do nothing, because loading is driven entirely by the refresh layout's onRefresh
     * callback.
     */
    override fun initData() = Unit

    override fun initParam() = Unit

    override fun initView() {
        // 预留状态栏高度
        mViewBinding.statusBarView.applyInsets { insetView, systemInsets ->
            insetView.setHeight(systemInsets.top)
        }
        // 已经做了 LazyInit，所以页面首次展示，会触发 AutoRefresh
        mViewBinding.refreshLayout.onError { bindRetryView(this, it) }.onRefresh { mViewModel.loadExploreData() }

        // Opens the full country list at position 0 with the grid's current models. It does
        // nothing while the adapter has no models, for example before the first successful load.
        mViewBinding.tvCountryMore.setOnClick {
            val datas = mViewBinding.rvCountry.bindingAdapter.models
            if (datas != null) {
                TheRouter.build("/module_explore/ExploreCountryActivity")
                    .withInt("country_position", 0)
                    .withObject("country_list", datas)
                    .navigation()
            }
        }

        // Each cell model is a plain country code string, and the grid lays cells out four to a
        // row.
        mViewBinding.rvCountry.grid(4).setup {
            addType<String>(R.layout.item_country)

            onBind {
                val iso = getModel<String>()
                val itemBind = ItemCountryBinding.bind(itemView)
                val name = itemBind.tvName
                // If the locale lookup finds no country, the cell shows the raw code as its name
                // and leaves the flag image untouched.
                val country = Country.getCountryByLocale(iso)
                if (country != null) {
                    name.text = country.name
                    itemBind.ivFlag.setImageResource(country.flag)
                } else {
                    name.text = iso
                }
            }

            // Routes through the companion's onCountryItemClick, which opens the country list at
            // the tapped cell's position.
            onClick(R.id.tv_name) { onCountryItemClick(this@setup, this, it) }
        }

        mViewBinding.rvRecommend.linear(RecyclerView.HORIZONTAL).setup { setupHostList(this, it) }
    }

    /**
     * Wires the error view's retry button, if the view has one. Showing loading with refresh =
     * false only swaps the state view. The following autoRefresh then fires onRefresh, which
     * reloads the data.
     */
    private fun bindRetryView(view: View, tag: Any?) {
        with(view) {
            findViewById<View>(R.id.tv_btn_retry)?.setOnClick {
                mViewBinding.refreshLayout.showLoading(refresh = false)
                mViewBinding.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Registers Host rows, their binding and two click targets on the recommend list's adapter.
     */
    private fun setupHostList(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            addType<Host>(R.layout.item_host)

            onBind {
                val model = getModel<Host>()
                val itemBind = ItemHostBinding.bind(itemView)
                val lottie = itemBind.LottieAnimationView
                itemBind.userAvatar.setAvatar(model.avatar_url)
                itemBind.tvName.text = model.name
                // A liveStatus of 1 shows and plays the live animation. Any other value hides it
                // and cancels playback, so a recycled row does not keep animating for an offline
                // host.
                if (model.liveStatus == 1) {
                    lottie.show()
                    lottie.playAnimation()
                } else {
                    lottie.hide()
                    lottie.cancelAnimation()
                }
                // The follow button's text and colours depend only on followStatus, which
                // onNewFollow and onNewUnFollow change before rebinding.
                updateFollowState(model.followStatus, itemBind)
            }

            onClick(R.id.tv_follow) { onFollowTap(this) }

            // A tap on the name of a live host opens that host's room with the "hot" list type and
            // page_index 1. A tap on any other host opens that user's profile by user_id.
            onClick(R.id.tv_name) {
                val host = getModel<Host>()
                if (host.liveStatus == 1) {
                    TheRouter.build("/module_live/LiveWatchActivity")
                        .withInt("room_id", host.roomID)
                        .withString("video_list_type", "hot")
                        .withInt("page_index", 1)
                        .navigation()
                } else {
                    TheRouter.build("/module_me/PersonInfoActivity")
                        .withInt("user_id", host.user_id)
                        .navigation()
                }
            }
        }
    }

    /**
     * The position is saved before the request starts, because the result callbacks carry no row
     * and look the Host up again by this index.
     */
    private fun onFollowTap(holder: BindingAdapter.BindingViewHolder) {
            with(holder) {
                followClickPosition = modelPosition
                val host = getModel<Host>()
                performFollowAction(host)
            }
    }

    override fun initViewModelObservable() {
        // Every ResultState the view model emits, including loading ones, goes to
        // onNewExploreDataState.
        mViewModel.state.observeData(this, ::onNewExploreDataState)

        // Follow results (on blockUserLiveData) feed onNewFollow and unfollow results feed
        // onNewUnFollow, and each handler writes its status into the row at followClickPosition.
        userOperationViewModel.blockUserLiveData.observeData(this) { onNewFollow(it as Pair<Int, String?>) }
        userOperationViewModel.followLiveData.observeData(this) { onNewUnFollow(it as Pair<Int, String?>) }

        // The refresh runs only while this page is visible to the user. The header is expanded
        // without animation, and false is posted on the beyond-first-page channel before the
        // refresh.
        LiveEventBus.get<Unit>("trigger_refresh_video_list").observe(this) {
            if (mUserVisible) {
                mViewBinding.appBarLayout.setExpanded(true, false)
                LiveEventBus.get<Boolean>("video_list_beyong_first_page").post(false)
                mViewBinding.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Runs on the first display, so the first load happens then and not at view creation.
     */
    override fun lazyInit() {
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     * Logs a screen_view event on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        sendPageAnalytics()
    }

    /**
     * Loading states are ignored. An error takes precedence over data. Any other status besides
     * SUCCESS falls through and changes nothing.
     */
    fun onNewExploreDataState(state: ResultState<ExploreResult>) {
        val isLoading = state.loading
        val data = state.data
        val error: Throwable? = state.error
        if (!isLoading) {
            if (error != null) {
                // Example: an UnknownHostException while offline shows the generic network-error
                // string. A NetworkError whose code is not ERROR_CODE shows its own message
                // instead.
                val msg = when {
                    error is HttpException || error is UnknownHostException -> {
                        getString(R.string.common_ui_string_error_net_work)
                    }
                    error is Errors.NetworkError && error.code == Errors.ErrorCodes.ERROR_CODE -> {
                        getString(R.string.common_ui_string_error_net_work)
                    }
                    else -> error.message
                }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                // After the toast, the refresh layout switches to its error view, whose retry
                // button bindRetryView wires through onError.
                mViewBinding.refreshLayout.showError()
                return
            }
            if (state.status == ResultState.Status.SUCCESS) {
                mViewBinding.refreshLayout.showContent()
                // After 500 ms the layout is marked as having no more data, unless a new refresh
                // or load is running by then. The check is skipped if the fragment has been
                // detached in the meantime.
                mViewBinding.refreshLayout.postDelayed({
                    if (isAdded && activity != null) {
                        if (mViewBinding.refreshLayout.state != RefreshState.Refreshing && mViewBinding.refreshLayout.state != RefreshState.Loading) {
                            mViewBinding.refreshLayout.setNoMoreData(true)
                        }
                    }
                }, 500)
                val exploreResult = data as ExploreResult?
                mViewBinding.rvCountry.setModels(exploreResult?.countries)
                mViewBinding.rvRecommend.setModels(exploreResult?.hosts)
                // The country grid stays visible even when empty, and only its title is toggled.
                // The recommend list and its title are hidden together.
                if (mViewBinding.rvCountry.adapter?.itemCount!! > 0) {
                    mViewBinding.tvCountryTitle.show()
                } else {
                    mViewBinding.tvCountryTitle.hide()
                }
                if (mViewBinding.rvRecommend.adapter?.itemCount!! > 0) {
                    mViewBinding.tvRecommendTitle.show()
                    mViewBinding.rvRecommend.show()
                } else {
                    mViewBinding.tvRecommendTitle.hide()
                    mViewBinding.rvRecommend.hide()
                }
                // Each successful load builds a new video list fragment with refresh disabled, so
                // pull-to-refresh stays with this page's layout.
                val fragment = TheRouter.build("/module_home/VideoListFragment")
                    .withString("video_list_type", "hot")
                    .withString("video_list_tag", "new")
                    .withBoolean("video_list_enable_refresh", false)
                    .createFragment<Fragment>()!!

                val fm = childFragmentManager.beginTransaction()
                // Replacing the fragment, rather than adding it, keeps a single video list child
                // in flVideoList across repeated refreshes.
                fm.replace(mViewBinding.flVideoList.id, fragment, null)
                fm.commit()
                mViewBinding.tvVideoTitle.show()
            }
        }
    }

    /**
     * When the first value is 0, the tapped row's Host gets followStatus 1 and is rebound.
     * Example: row 2 had status 0 and (0, null) arrives, so row 2 now shows the friend label. Any
     * other first value only toasts the second value.
     */
    fun onNewFollow(pair: Pair<Int, String?>) {
        if (pair.first == 0) {
            // 执行刷新
            mViewBinding.rvRecommend.bindingAdapter.getModel<Host>(followClickPosition).followStatus = 1
            mViewBinding.rvRecommend.bindingAdapter.notifyItemChanged(followClickPosition)
        } else {
            context?.also { Toast.makeText(it, pair.second, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Same flow as onNewFollow, but when the first value is 0 the row's followStatus is reset to
     * 0, which brings the follow-style button back.
     */
    fun onNewUnFollow(pair: Pair<Int, String?>) {
        if (pair.first == 0) {
            // 执行刷新
            mViewBinding.rvRecommend.bindingAdapter.getModel<Host>(followClickPosition).followStatus = 0
            mViewBinding.rvRecommend.bindingAdapter.notifyItemChanged(followClickPosition)
        } else {
            context?.also { Toast.makeText(it, pair.second, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun performFollowAction(host: Host) {
        // The action runs only when ensureLoggedIn returns false. Statuses 0, 3, 4 and 5 follow
        // straight away. Statuses 1 and 2 ask for confirmation first. Any other status does
        // nothing.
        if (!UserSession.ensureLoggedIn(activity)) {
            when (host.followStatus) {
                0, 3, 4, 5 -> {
                    userOperationViewModel.followUser(host.user_id, null)
                }
                1, 2 -> {
                    showUnFollowDialog(host.user_id)
                }
            }
        }
    }

    private fun sendPageAnalytics() {
        context?.also { context ->
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // Screen name, class and item name are all the fixed string "ExploreFragment", so
            // every resume logs the same event.
            val eventBundle = ParametersBuilder().apply {
                param("screen_name", "ExploreFragment")
                param("screen_class", "ExploreFragment")
                param("item_name", "ExploreFragment")
            }.bundle
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventBundle)
        }
    }

    /**
     * The parameter holds a user id. Confirm sends the unfollow request and closes the dialog,
     * while cancel only closes it. The outcome arrives later through followLiveData.
     */
    private fun showUnFollowDialog(host: Int) {
        val dialog = ConfirmDialog(requireActivity(), getString(R.string.common_ui_string_cancel_follow))
        dialog.show()
        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onConfirmClick() {
                userOperationViewModel.unFollowUser(host)
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
    }

    /**
     * Three styles share the same shape. Statuses 0, 3, 4 and 5 get the follow label, 1 gets the
     * friend label, and 2 gets the unfollow label. Any other status leaves the button as the
     * previous bind set it.
     */
    private fun updateFollowState(followStatus: Int, itemBind: ItemHostBinding) {
        when (followStatus) {
            0, 3, 4, 5 -> {
                itemBind.tvFollow.text = context?.getString(R.string.explore_string_follow)
                itemBind.tvFollow.setTextColor(Color.parseColor("#FE2BFF"))
                // The outline has a 14 dp corner radius and a 1 dp stroke in the same colour as
                // the text, converted to pixels by dipToPx.
                itemBind.tvFollow.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(14f))
                    .setStrokeColor(Color.parseColor("#FE2BFF"))
                    .setStrokeWidth(dipToPx(1f))
                    .build()
            }
            1 -> {
                itemBind.tvFollow.text = context?.getString(R.string.explore_string_friend)
                itemBind.tvFollow.setTextColor(Color.parseColor("#C8C7CD"))
                itemBind.tvFollow.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(14f))
                    .setStrokeColor(Color.parseColor("#C8C7CD"))
                    .setStrokeWidth(dipToPx(1f))
                    .build()
            }
            2 -> {
                itemBind.tvFollow.text = context?.getString(R.string.explore_string_unfollow)
                itemBind.tvFollow.setTextColor(Color.parseColor("#A025FF"))
                itemBind.tvFollow.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(14f))
                    .setStrokeColor(Color.parseColor("#A025FF"))
                    .setStrokeWidth(dipToPx(1f))
                    .build()
            }
        }
    }

    companion object {
        /** Static forms of initView's retry and country-more click lambdas (ExploreFragmentValueProvider). */
        @JvmStatic fun showLoadingAndRefresh(f: ExploreFragment): Any {
            // Returns whatever autoRefresh returns, so callers of this static form get the
            // layout's own result.
            f.mViewBinding.refreshLayout.showLoading(refresh = false)
            return f.mViewBinding.refreshLayout.autoRefresh()
        }
        @JvmStatic fun openCountryList(f: ExploreFragment): Any {
            // Same behaviour as the instance click: it always opens at position 0 and does nothing
            // while the models are null.
            val datas = f.mViewBinding.rvCountry.bindingAdapter.models
            if (datas != null) {
                TheRouter.build("/module_explore/ExploreCountryActivity")
                    .withInt("country_position", 0)
                    .withObject("country_list", datas)
                    .navigation()
            }
            return Unit
        }

        /** Static forms of the host list's refresh and bind lambdas (ExploreRefreshDispatcher). */
        @JvmStatic fun onRefreshData(f: ExploreFragment, layout: PageRefreshLayout): Any = f.mViewModel.loadExploreData()
        /**
         * Performs the same binding as setupHostList's onBind, but reaches updateFollowState
         * through the given fragment.
         */
        @JvmStatic fun bindHostItem(f: ExploreFragment, holder: BindingAdapter.BindingViewHolder): Any = with(holder) {
            val model = getModel<Host>()
            val itemBind = ItemHostBinding.bind(itemView)
            val lottie = itemBind.LottieAnimationView
            itemBind.userAvatar.setAvatar(model.avatar_url)
            itemBind.tvName.text = model.name
            if (model.liveStatus == 1) {
                lottie.show()
                lottie.playAnimation()
            } else {
                lottie.hide()
                lottie.cancelAnimation()
            }
            f.updateFollowState(model.followStatus, itemBind)
        }

        /** Static forms of the error view's retry, the host list's setup block and its follow click (ExploreBindingDispatcher). */
        @JvmStatic fun bindErrorRetry(f: ExploreFragment, view: View, tag: Any?): Any = f.bindRetryView(view, tag)
        @JvmStatic fun setupHostList(f: ExploreFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = f.setupHostList(adapter, recyclerView)
        /**
         * The view id is ignored, so this static form behaves the same for any clicked view.
         */
        @JvmStatic fun onFollowClick(f: ExploreFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = f.onFollowTap(holder)

        /** The country grid's name click (also ExploreAdapterDispatcher's static form). */
        @JvmStatic fun onCountryItemClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = with(adapter) {
            // Opens the country list at the tapped cell's modelPosition. For example, the third
            // cell in the grid opens the list at position 2. Nothing happens if the adapter has no
            // models.
            with(holder) {
                val datas = models
                if (datas != null) {
                    TheRouter.build("/module_explore/ExploreCountryActivity")
                        .withInt("country_position", modelPosition)
                        .withObject("country_list", datas)
                        .navigation()
                }
            }
        }

        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun updateNoMoreData(fragment: ExploreFragment) {
            // Skipped if the fragment was detached during the wait.
            if (fragment.isAdded && fragment.activity != null) {
                val refreshLayout = fragment.mViewBinding.refreshLayout
                // Uses the same check as the delayed block in onNewExploreDataState, so a refresh
                // or load that started during the wait is not marked as finished.
                if (refreshLayout.state != RefreshState.Refreshing && refreshLayout.state != RefreshState.Loading) {
                    refreshLayout.setNoMoreData(true)
                }
            }
        }
    }
}
