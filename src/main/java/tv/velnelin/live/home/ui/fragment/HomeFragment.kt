/*
 * Builds the home screen: a tab strip bound to a ViewPager over the view model's fragment list, a
 * top bar with rank, search and login entry points, and a flipper shown only while no user is
 * logged in. initData fills the tab titles, and configureTab reads them when the TabLayoutMediator
 * attaches, so initData must have run before initView attaches the mediator. initView also loads
 * skin drawables in a coroutine; finding the top background sets topBgApplySkin, which makes both
 * tab style methods overlay skin colours after their defaults. onResume and onPause pass the
 * host's lifecycle on to the page fragment currently shown.
 */
package tv.velnelin.live.home.ui.fragment

import android.view.View
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setHeight
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.common.interfaces.ILoginService
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.skin.SkinManager
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeFragmentHomeBinding
import binding.HomeTabItemBinding
import tv.velnelin.live.home.viewmodel.HomeViewModel

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeFragmentHomeBinding, HomeViewModel>(R.layout.home_fragment_home) {

    /**
     * Stays false through the first onResume, so only later resumes are forwarded to the current
     * page's fragment.
     */
    private var isInited = false
    /**
     * Tab titles indexed by pager position; being lateinit, reading it before initData assigns it
     * throws.
     */
    private lateinit var tabs: List<String>

    /**
     * Set in initView; while it is null, onResume and onPause forward nothing.
     */
    private var mVPAdapter: NavigatorFragmentAdapter? = null

    // 顶部背景是否已应用皮肤
    private var topBgApplySkin = false

    override fun initParam() {}

    override fun lazyInit() {}

    override fun initView() {
        // Gives the spacer the height of the top system inset, so the content below it clears the
        // status bar.
        mViewBinding.spacer.applyInsets { insetView, systemInsets ->
            insetView.setHeight(systemInsets.top)
        }

        // 设置顶部背景皮肤图片
        context?.let { ctx ->
            lifecycleScope.launch {
                // Both lookups suspend in turn; a null result leaves that view with its layout
                // drawable.
                val topBgDrawable = SkinManager.getSkinDrawableSuspend(ctx, "home_top_bg")
                val searchDrawable = SkinManager.getSkinDrawableSuspend(ctx, "home_ic_search")

                if (topBgDrawable != null) {
                    mViewBinding.iconThird.setImageDrawable(topBgDrawable)
                    // Only the top background sets this flag, so a skinned search icon alone does
                    // not switch tabs to skin colours; tabs styled before this point keep default
                    // colours until they are styled again.
                    topBgApplySkin = true
                }

                if (searchDrawable != null) {
                    mViewBinding.iconSecond.setImageDrawable(searchDrawable)
                }
            }
        }

        mViewBinding.tabLayout.addOnTabSelectedListener(HomeTabSelectedListener(this))

        // requireActivity throws if the fragment is not attached when the view is built.
        mVPAdapter = NavigatorFragmentAdapter(requireActivity(), mViewModel.fragmentList)
        mViewBinding.viewPager.apply {
            adapter = mVPAdapter

            // 设置预加载页面数量
            offscreenPageLimit = 2  // 保留当前页和相邻页

            // The page is set before the mediator attaches, and false skips the scroll animation.
            setCurrentItem(mViewModel.defaultPosition, false)

            // 注册页面变化回调
            registerOnPageChangeCallback(HomePageChangeCallback(this@HomeFragment))
        }
        // 使用TabLayoutMediator将TabLayout和ViewPager连接起来
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        mViewBinding.iconFirst.setOnClickListener {
            TheRouter.build("/module_home/NewHomeRankActivity").navigation()
        }
        mViewBinding.tabButton.setOnClickListener {
            performLogin()
        }

        mViewBinding.submitButton.setOnClickListener {
            // 处理登录逻辑
            performLogin()
        }

        // Sets only the initial flipper state; later login changes arrive through the
        // switch_accounts event below.
        if (UserSession.isLoggedIn()) {
            mViewBinding.viewFlipper.hide()
        } else {
            mViewBinding.viewFlipper.show()
            mViewBinding.viewFlipper.startFlipping()
        }

        mViewBinding.iconSecond.setOnClickListener {
            TheRouter.build("/module_home/SearchActivity")
                .navigation()
        }
    }

    override fun initData() {
        tabs = listOf(
            getString(R.string.home),
            getString(R.string.follow),
            getString(R.string.discovery)
        )
    }

    override fun initViewModelObservable() {
        // Observing with this fragment as owner ties delivery to its lifecycle, and the guard
        // skips events when it is not attached.
        LiveEventBus.get<Unit>("switch_accounts").observe(this) {
            // 切换账号后按登录状态显示或隐藏轮播
            if (isAdded && activity != null) {
                if (UserSession.isLoggedIn()) {
                    // Flipping is stopped before hiding, so a hidden flipper does not keep
                    // cycling; when logged out it is shown and restarted.
                    mViewBinding.viewFlipper.stopFlipping()
                    mViewBinding.viewFlipper.hide()
                    return@observe
                }
                mViewBinding.viewFlipper.show()
                mViewBinding.viewFlipper.startFlipping()
            }
        }

        LiveEventBus.get<Unit>("refresh_User_info").observe(this) {
            if (isAdded) {
                activity?.let { }
            }
        }
    }

    /**
     * 配置TabLayout的每个Tab项
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // A fresh tab view is inflated for each position, and the tab then starts in the
        // unselected style.
        val binding = HomeTabItemBinding.inflate(LayoutInflater.from(context))
        binding.title.text = "${tabs[position]} "
        tab.customView = binding.root

        // 明确设置为未选中状态
        setTabUnselectedStyle(tab)
    }

    /**
     * 设置Tab为选中状态
     */
    fun setTabSelectedStyle(tab: TabLayout.Tab) {
        // A tab without a custom view is left unchanged; a bind failure on a view that does not
        // match the tab layout is caught and printed.
        if (tab.customView != null) {
            try {
                val customView = tab.customView!!

                // 使用ViewBinding绑定自定义Tab布局
                val tabBinding = HomeTabItemBinding.bind(customView)

                // 选中：显示指示器，字体变大，变白
                tabBinding.indicator.show()
                // Selected titles use 24 sp, against 18 sp when unselected.
                tabBinding.title.textSize = 24f
                tabBinding.title.setTextColor(
                    ContextCompat.getColor(tabBinding.title.context, R.color.colorWhite)
                )
                
                // 如果启用了皮肤，应用皮肤颜色
                if (topBgApplySkin) {
                    // The skin colour is applied asynchronously after the default white, so white
                    // shows until the lookup returns, and stays if it returns null.
                    lifecycleScope.launch {
                        val selectedColor = SkinManager.getColorSuspend("home_tab_selected")
                        selectedColor?.let {
                            tabBinding.title.setTextColor(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置Tab为未选中状态
     */
    fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            try {
                val customView = tab.customView!!

                // 使用ViewBinding绑定自定义Tab布局
                val tabBinding = HomeTabItemBinding.bind(customView)

                // 未选中：隐藏指示器，字体变小，变灰
                tabBinding.indicator.hide()
                tabBinding.title.textSize = 18f
                tabBinding.title.setTextColor(
                    ContextCompat.getColor(tabBinding.title.context, R.color.color_A8ACB0)
                )
                
                // 如果启用了皮肤，应用皮肤颜色
                if (topBgApplySkin) {
                    // The skin colour replaces the grey after the coroutine resumes; a null result
                    // keeps the grey.
                    lifecycleScope.launch {
                        val unselectedColor = SkinManager.getColorSuspend("home_tab_unselected")
                        unselectedColor?.let {
                            tabBinding.title.setTextColor(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override val mViewModel: HomeViewModel by viewModels()

    override val mViewBinding: HomeFragmentHomeBinding by viewbind()

    /**
     * 执行登录操作
     */
    private fun performLogin() {
        val activity = getActivity() ?: return
        // If no login service is registered, the click silently does nothing.
        val loginService = TheRouter.get(ILoginService::class.java) ?: return
        loginService.showOauthLoginFragment(activity)
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()

        /** Static forms of initView's login clicks (HomeClickListener), the two bus observers (HomeObserver) and the tab mediator (CallbackDispatcher). */
        @JvmStatic fun onLoginPromptClick(f: HomeFragment, v: View) = f.performLogin()
        @JvmStatic fun onLoginButtonClick(f: HomeFragment, v: View) = f.performLogin()
        /**
         * Same branching as the switch_accounts observer, written as if/else instead of an early
         * return.
         */
        @JvmStatic fun onLoginStateChanged(f: HomeFragment, u: Unit) = with(f) {
            if (isAdded && activity != null) {
                if (UserSession.isLoggedIn()) {
                    mViewBinding.viewFlipper.stopFlipping()
                    mViewBinding.viewFlipper.hide()
                } else {
                    mViewBinding.viewFlipper.show()
                    mViewBinding.viewFlipper.startFlipping()
                }
            }
        }
        @JvmStatic fun onUserInfoRefreshed(f: HomeFragment, u: Unit) {
            if (f.isAdded) f.activity?.let { }
        }
        @JvmStatic fun configureTabAt(f: HomeFragment, tab: TabLayout.Tab, position: Int) = f.configureTab(tab, position)
    }

    override fun onResume() {
        super.onResume()

        if (isInited) {
            // 通知当前显示的Fragment
            val currentPosition = mViewBinding.viewPager.currentItem
            // Calls onResume directly on the cached page fragment; a position missing from the
            // cache is skipped.
            mVPAdapter?.fragmentCache?.get(currentPosition)?.onResume()
        }

        isInited = true
    }

    override fun onPause() {
        super.onPause()
        // Unlike onResume, this forwards on every pause, including the first.
        val currentPosition = mViewBinding.viewPager.currentItem
        mVPAdapter?.fragmentCache?.get(currentPosition)?.onPause()
    }
}
