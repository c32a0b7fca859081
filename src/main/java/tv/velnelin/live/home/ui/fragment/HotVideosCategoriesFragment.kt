/*
 * Shows a tabbed pager of hot video lists, one page per live tag, above a game promotion area with
 * a pulsing button and a row of overlapping player avatars. initView builds the tabs from cached,
 * stored or default tags, links TabLayout and ViewPager through TabLayoutMediator, and calls
 * gameContentFilter to show or hide the game area by the current user's showGame flag. The
 * account-switch and user-info bus events rerun that filter. Each onResume asks gameViewModel for
 * online games, whose notice fills the avatar row. onResume and onPause are forwarded to the
 * current page's cached fragment, and onDestroyView cancels the scale animators.
 */
package tv.velnelin.live.home.ui.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setRightMargin
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.adapter.NavigatorFragmentAdapter
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.LiveTag
import tv.velnelin.live.common.manager.LiveTagCache
import tv.velnelin.live.common.manager.LiveTagListType
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.GameViewModel
import tv.velnelin.live.common.ui.vm.VideoListViewModel
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.home.R
import binding.AvatarBinding
import tv.velnelin.live.home.databinding.HomeFragmentHotVideosCategoriesBinding

class HotVideosCategoriesFragment : Hilt_HotVideosCategoriesFragment<HomeFragmentHotVideosCategoriesBinding, VideoListViewModel>(R.layout.home_fragment_hot_videos_categories) {

    companion object {
        private val TAG = "HotVideosCategoriesFragment"

        @JvmStatic
        fun newInstance(): HotVideosCategoriesFragment {
            val fragment = HotVideosCategoriesFragment()
            val args = Bundle()
            // An empty Bundle is still attached, so arguments is non-null for this fragment.
            fragment.arguments = args
            return fragment
        }

        /** Static forms of the two bus observers (HotVideosCategoriesObserver): 0 = "switch_accounts", 1 = "refresh_User_info". */
        @JvmStatic fun onCategoryEvent(fragment: HotVideosCategoriesFragment, unit: Unit) = fragment.onSwitchAccounts()
        @JvmStatic fun onVideoEvent(fragment: HotVideosCategoriesFragment, unit: Unit) = fragment.onRefreshUserInfo()

        /** The players' avatar row's bind (also GameRtpBindingListener's static form). */
        @JvmStatic fun bindAvatarItem(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any = with(adapter) {
            with(holder) {
                val avatar = getModel<String>()
                val binding = AvatarBinding.bind(itemView)
                binding.avatarImage.load(avatar) {
                    placeholder(R.drawable.default_avatar_small)
                    error(R.drawable.default_avatar_small)
                    transformations(CircleCropTransformation())
                }
                // Avatars overlap each other except for the last one
                if (modelPosition == modelCount - 1) {
                    binding.rootView.setRightMargin(0)
                } else {
                    // A negative 8dp right margin pulls the next avatar over this one. With three
                    // avatars, positions 0 and 1 get -8dp and position 2 gets 0.
                    binding.rootView.setRightMargin((-dipToPx(8f)).toInt())
                }
            }
        }
    }

    /**
     * Stays false until the first onResume finishes, so that first resume is not forwarded to the
     * current page.
     */
    private var isInited = false
    override val mViewModel: VideoListViewModel by viewModels()
    override val mViewBinding: HomeFragmentHotVideosCategoriesBinding by viewbind()
    private val gameViewModel: GameViewModel by viewModels()
    /**
     * Kept so onResume and onPause can reach the adapter's fragmentCache.
     */
    private var mVPAdapter: NavigatorFragmentAdapter? = null
    private var playGameButtonScaleXAnimator: ObjectAnimator? = null
    private var playGameButtonScaleYAnimator: ObjectAnimator? = null
    /**
     * Built once on first use, and this single instance is set as the background of every selected
     * tab.
     */
    private val selectedTabDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(dipToPx(15f))
            .setSolidColor(Color.parseColor("#FE2BFF"))
            .build()
    }
    private val unSelectedTabDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(dipToPx(15f))
            .setSolidColor(Color.parseColor("#26FFFFFF"))
            .build()
    }

    private fun gameContentFilter() {
        val user = UserSession.currentUser
        // A null user counts the same as showGame being false.
        if (user != null && user.showGame) {
            mViewBinding.contentLayout.show()
            // The button pulse runs only while the game area is shown and is cancelled when it is
            // hidden.
            startPlayGameButtonScaleAnimation()
        } else {
            mViewBinding.contentLayout.hide()
            stopPlayGameButtonScaleAnimation()
        }
    }

    override fun initView() {
        // Registered before the mediator is attached, so tab selections after attach reach these
        // styling methods.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelectedStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabUnselectedStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Fall back to the tags cached on disk when none are loaded yet
        if (LiveTagCache.tags == null) {
            // Stored JSON is parsed only when the in-memory cache is empty, and the result is
            // written back so later calls skip parsing. With nothing stored, tags stay null and
            // the defaults below are used.
            val json = MmkvUtils.getString("live_tags", null)
            if (json != null) {
                val type = LiveTagListType().type
                LiveTagCache.tags = Gson().fromJson<List<LiveTag>>(json, type)
            }
        }
        // The six defaults pair a localized title with the tag value passed to each page.
        val data = LiveTagCache.tags ?: listOf(
            LiveTag(getString(R.string.Public), "all"),
            LiveTag(getString(R.string.Popular), "hot"),
            LiveTag(getString(R.string.Exclusive), "ticket"),
            LiveTag(getString(R.string.Follow), "call"),
            LiveTag(getString(R.string.Sing), "sing"),
            LiveTag(getString(R.string.Dance), "dance")
        )
        val titleData = data.map { it.name }
        // Each page is a router request for VideoListFragment with type "hot" and that tag.
        // titleData and contentData come from the same list, so tab position N matches page N.
        val contentData = data.map {
            TheRouter.build("/module_home/VideoListFragment")
                .withString("video_list_type", "hot")
                .withString("video_list_tag", it.tag)
        }
        mVPAdapter = NavigatorFragmentAdapter(requireActivity(), contentData)
        mViewBinding.viewPager.apply {
            adapter = mVPAdapter
            // Keeps every page alive: six tags give a limit of 5. One tag gives 0 and an empty
            // list gives -1, and both are raised to 1.
            offscreenPageLimit = (contentData.size - 1).coerceAtLeast(1)
            // Turns off the pager's saving and restoring of its own view state.
            isSaveEnabled = false
        }

        // Runs once per position to build a padded, centred TextView as the tab's custom view.
        // Every tab starts with the unselected style.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            val tv = TextView(context)
            val paddingHorizontal = dipToPx(10f).toInt()
            val paddingVertical = dipToPx(8f).toInt()
            tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            tv.text = titleData[position]
            tv.gravity = Gravity.CENTER
            tv.textSize = 14f
            tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            tv.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            tv.minWidth = dipToPx(28f).toInt()
            tab.customView = tv
            setTabUnselectedStyle(tab)
        }.attach()
        mViewBinding.contentLayout.setOnClickListener {
            // The click stops when ensureLoggedIn returns true. Otherwise it reports the "home_ad"
            // click and opens the game list with that same source value.
            if (UserSession.ensureLoggedIn(activity)) return@setOnClickListener
            GameEventReporter.reportClickCenter("home_ad")
            TheRouter.build("/module_home/GameListActivity").withString("game_event_from", "home_ad").navigation()
        }
        // A horizontal list of String models using the avatar layout, bound through the
        // companion's bindAvatarItem.
        mViewBinding.rvAvatar.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.avatar)
            onBind { bindAvatarItem(this@setup, this) }
        }
        gameContentFilter()
    }

    fun setTabSelectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.run {
            background = selectedTabDrawable
            setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    fun setTabUnselectedStyle(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.run {
            background = unSelectedTabDrawable
            setTextColor(Color.parseColor("#CCFFFFFF"))
        }
    }

    /**
     * Clears mIsLoaded, and reruns lazyInit only when the fragment is user-visible, marking it
     * loaded again. Either way, the game area is refiltered for the new user.
     */
    private fun onSwitchAccounts() {
            mIsLoaded = false
            Log.i(TAG, "switch_accounts,isHidden=$isHidden,mUserVisible=$mUserVisible")
            if (mUserVisible) {
                lazyInit()
                mIsLoaded = true
            }
            gameContentFilter()
    }

    private fun onRefreshUserInfo() {
            // Returns without touching views when the fragment is detached or has no activity.
            if (!isAdded || activity == null) {
                return
            }
            gameContentFilter()
    }

    override fun initViewModelObservable() {
        // Observing with this ties both bus subscriptions to the fragment's lifecycle.
        LiveEventBus.get<Unit>("switch_accounts").observe(this) { onSwitchAccounts() }
        LiveEventBus.get<Unit>("refresh_User_info").observe(this) { onRefreshUserInfo() }
        gameViewModel.gameNoticeLiveData.observe(this) {
            // A null or empty list hides both the avatar row and the playing label. Otherwise the
            // same data becomes the row's String models.
            val list = it.data as Collection<*>?
            if (!list.isNullOrEmpty()) {
                mViewBinding.rvAvatar.show()
                mViewBinding.tvPlaying.show()
                mViewBinding.rvAvatar.models = it.data as List<String>
            } else {
                mViewBinding.rvAvatar.hide()
                mViewBinding.tvPlaying.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests a new layout of the tab strip on every resume.
        mViewBinding.tabLayout.requestLayout()
        // The result arrives through gameNoticeLiveData, which updates the avatar row.
        gameViewModel.getGameListOnline()
        if (isInited) {
            // Forwards the resume to the page fragment currently shown, but not on the first
            // resume.
            mVPAdapter?.fragmentCache?.get(mViewBinding.viewPager.currentItem)?.onResume()
        }
        isInited = true
    }

    override fun onPause() {
        super.onPause()
        // Unlike onResume, the pause is forwarded on every call, including the first.
        mVPAdapter?.fragmentCache?.get(mViewBinding.viewPager.currentItem)?.onPause()
    }

    fun startPlayGameButtonScaleAnimation() {
        // Cancels any running pair first, so repeated calls never stack animators on tvLetPlay.
        playGameButtonScaleXAnimator?.cancel()
        playGameButtonScaleYAnimator?.cancel()
        playGameButtonScaleXAnimator = ObjectAnimator.ofFloat(mViewBinding.tvLetPlay, "scaleX", 0.8f, 1f)
        playGameButtonScaleYAnimator = ObjectAnimator.ofFloat(mViewBinding.tvLetPlay, "scaleY", 0.8f, 1f)

        // Scales from 0.8 to 1 in 500 ms and back in reverse, endlessly, so each full pulse takes
        // 1000 ms.
        playGameButtonScaleXAnimator?.duration = 500
        playGameButtonScaleYAnimator?.duration = 500
        playGameButtonScaleXAnimator?.repeatCount = ValueAnimator.INFINITE
        playGameButtonScaleYAnimator?.repeatCount = ValueAnimator.INFINITE
        playGameButtonScaleXAnimator?.repeatMode = ValueAnimator.REVERSE
        playGameButtonScaleYAnimator?.repeatMode = ValueAnimator.REVERSE
        playGameButtonScaleXAnimator?.start()
        playGameButtonScaleYAnimator?.start()
    }

    private fun stopPlayGameButtonScaleAnimation() {
        playGameButtonScaleXAnimator?.cancel()
        playGameButtonScaleYAnimator?.cancel()
    }

    override fun onDestroyView() {
        stopPlayGameButtonScaleAnimation()
        // Dropping the cancelled animators releases their reference to the old view. The next
        // start builds a fresh pair.
        playGameButtonScaleXAnimator = null
        playGameButtonScaleYAnimator = null
        super.onDestroyView()
    }

    override fun lazyInit() {

    }

    override fun initData() {
    }

    override fun initParam() {
    }

}
