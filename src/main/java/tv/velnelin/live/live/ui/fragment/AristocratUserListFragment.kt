/*
 * Shows the activity's aristocrat users in a pull-to-refresh list, plus a promotional slideshow
 * banner for users without a noble value. lazyInit starts a refresh, and the refresh callback asks
 * LiveOnlineUserViewModel for the list. Two LiveData observers feed the results back: the list
 * goes to onNewAristocratListData and the slides go to bindSlideShow. Both view models are
 * activity-scoped, so their state is shared with other fragments of the same activity. Tapping a
 * user reads the shared AdminPermissionViewModel at that moment to pick which profile screen to
 * open.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.firebase.analytics.FirebaseAnalytics
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.photoViewer.SlideShowBannerAdapter
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.interfaces.IUserInfoPageService
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAristocratUserBinding
import app.binding.UserInfoBinding
import tv.velnelin.live.live.ui.vm.LiveOnlineUserViewModel

/**
 * 贵族用户列表界面
 */
@AndroidEntryPoint
class AristocratUserListFragment : Hilt_AristocratUserListFragment<LiveFragmentAristocratUserBinding, LiveOnlineUserViewModel>(R.layout.live_fragment_aristocrat_user) {

    override fun initParam() {

    }

    override fun initData() {

    }

    override val mViewBinding: LiveFragmentAristocratUserBinding by FragmentViewBinding(LiveFragmentAristocratUserBinding::class.java, this)

    override val mViewModel: LiveOnlineUserViewModel by activityViewModels()

    /**
     * Activity-scoped, so its selectedIndex and loadingFlag reflect whatever the host activity
     * last set; they are read only at click time, not observed.
     */
    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    override fun initView() {
        requestWindowInsets(mViewBinding.rvOnlineUser)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // The error view is replaced on each error, so the retry listener is attached inside
        // onError rather than once in initView.
        mViewBinding.refreshLayout.onError {
            findViewById<TextView>(R.id.errorContent).setOnClickListener {
                refresh()
            }
        }.onRefresh {
            // Every refresh, whether pull, autoRefresh or retry, ends here; the result comes back
            // through aristocratData, not as a return value.
            mViewModel.getAristocratList()
        }

        mViewBinding.rvOnlineUser.linear().divider {
            // 8 with true gives an 8 dp gap, also drawn at the list edges.
            setDivider(8, true)
        }.setup {
            addType<SimpleUserBean>(R.layout.user_info)
            onBind {
                val model = getModel<SimpleUserBean>()
                val binding = UserInfoBinding.bind(itemView)
                val userInfoView = binding.userInfoView
                userInfoView.setUserInfo(model)
                // The same row layout is reused for every user, so the admin label is set on each
                // bind to clear it on recycled views.
                userInfoView.showAdminLabel(model.isManager)
            }
            onClick(R.id.item_user) {
                // A selectedIndex of 0 opens PersonInfoActivity by uid; any other value, including
                // null, goes through IUserInfoPageService with loadingFlag, defaulting to false.
                if (liveDataSharedViewModel.selectedIndex.value != 0) {
                    val model = getModel<SimpleUserBean>()
                    activity?.let { activity ->
                        TheRouter.get(IUserInfoPageService::class.java)
                            ?.showUserInfoPage(activity, model, liveDataSharedViewModel.loadingFlag.value ?: false)
                    }
                } else {
                    TheRouter.build("/module_me/PersonInfoActivity")
                        .withInt("user_id", getModel<SimpleUserBean>().uid)
                        .navigation()
                }
            }
        }
    }

    override fun initViewModelObservable() {
        // Both observers are registered before lazyInit issues the first requests, so no result is
        // missed.
        mViewModel.aristocratData.observeData(this, ::onNewAristocratListData)
        mViewModel.userEventLiveData.observeData(this, ::onNewAristocratSlideShowData)
    }

    override fun lazyInit() {
        refresh()

        val user = UserSession.getCurrentUser()
        // Users with a noble value never request slides and the banner group stays hidden;
        // everyone else gets it only once slides arrive.
        if (user?.noble != null){
            hide(mViewBinding.group)
        }else {
            mViewModel.getAristocratSlideShow()
        }
    }

    // 活动轮播图
    private fun bindSlideShow(data: List<SlideShow>?) {
        // Results can arrive after the fragment is detached; without a context the banner cannot
        // be built.
        if (context == null) return

        if (!data.isNullOrEmpty()) {

            show(mViewBinding.group)

            val banner = mViewBinding.banner
            val adapter = SlideShowBannerAdapter(data.toMutableList<Any>(), 1)
            banner.setAdapter(adapter)
            banner.isAutoLoop(true)
            banner.addBannerLifecycleObserver(viewLifecycleOwner)
            banner.setIndicator(RectangleIndicator(banner.context))
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(8f), BannerUtils.dp2px(4f)))
            banner.setBannerRound(dipToPx(6f))
            banner.setIndicatorNormalColorRes(R.color.color_h5_checked)
            banner.setIndicatorSelectedColorRes(R.color.yellow_1)
            banner.setIndicatorSelectedWidth(BannerUtils.dp2px(8f))
            banner.setIndicatorNormalWidth(BannerUtils.dp2px(5f))
            banner.setIndicatorHeight(BannerUtils.dp2px(5f))
            // The listener's data is an item of the adapter list built from SlideShow objects,
            // which is why the cast below holds.
            banner.setOnBannerListener { data, position ->
                if (!UserSession.ensureLoggedInWith(activity)) {
                    val slideShow: SlideShow = data as SlideShow

                    // A slide with an empty direct does nothing at all, not even the analytics
                    // event.
                    if (!slideShow.direct.isNullOrEmpty()) {
                        // firebase 事件
                        if (!slideShow.eventKey.isNullOrEmpty()) {
                            val firebaseAnalytics = FirebaseAnalytics.getInstance(banner.context)
                            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                                putString(FirebaseAnalytics.Param.CONTENT_TYPE, slideShow.eventKey!!)
                                // The item id is always "0", so only the content type tells slides
                                // apart in the logged event.
                                putString(FirebaseAnalytics.Param.ITEM_ID, "0")
                            })
                        }
                        // With direct set but directType 0 or below, the event is logged but no
                        // page opens.
                        if (slideShow.directType > 0) {
                            TheRouter.build("/module_common/WebViewActivity")
                                .withBoolean("webview_not_title_bar", true)
                                .withString("webview_url", slideShow.direct)
                                .withBoolean("webview_fullscreen", true)
                                .withInt("webView_from_type", 1)
                                .navigation()
                        }
                    }

                }
            }
            return
        } else {
            hide(mViewBinding.group)
        }
    }

    // 列表数据
    private fun onNewAristocratListData(event: ResultState<List<SimpleUserBean>>) {
        val error = event.error
        val list = event.data
        // An error wins even if data is present; a status other than SUCCESS with no error, such
        // as loading, changes nothing.
        if (error != null) {
            mViewBinding.refreshLayout.showError()
        } else {
            if (event.status == ResultState.Status.SUCCESS) {
                // Models are set even when the list is null or empty, so stale rows are cleared
                // before the empty state shows.
                mViewBinding.rvOnlineUser.bindingAdapter.models = list

                if (list.isNullOrEmpty()) {
                    mViewBinding.refreshLayout.showEmpty()
                } else {
                    mViewBinding.refreshLayout.showContent(false)
                }
            }
        }
    }

    // 活动
    private fun onNewAristocratSlideShowData(event: ResultState<List<SlideShow>>) {
        // A null payload leaves the banner as it was, while an empty list reaches bindSlideShow
        // and hides the group.
        event.data?.let {
            bindSlideShow(it)
        }
    }

    private fun refresh() {
        // The refresh layout's auto-refresh fires the onRefresh callback set in initView, so this
        // also shows the refresh indicator.
        mViewBinding.refreshLayout.autoRefresh()
    }

    companion object
}
