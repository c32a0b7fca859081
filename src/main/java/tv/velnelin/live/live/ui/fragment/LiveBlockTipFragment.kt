/*
 * Shows the screen for a viewer who was kicked out, blocked or blacklisted from a live room: a
 * message picked by the type argument, the room cover with a blur, and a two-column grid of
 * recommended videos. onCreate copies the type, cover URL and live id from the arguments into
 * fields that initData and initView read. Recommendations come from the activity-scoped
 * VideoListViewModel, which lazyInit and the refresh button both query, and
 * initViewModelObservable feeds the result into the adapter. Tapping a video posts an ActionEvent
 * with code 3 to the shared LivePullViewModel. The companion holds static forms of the click
 * handlers that do the same work.
 */
package tv.velnelin.live.live.ui.fragment

import app.live.adapter2.LiveCardAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import blur.BlurTransformation
import coil.load
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.decor.GridSpacingItemDecoration
import app.event.ActionEvent
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.screenHeight
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.ui.vm.VideoListViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentLiveBlockBinding
import tv.velnelin.live.live.ui.vm.LivePullViewModel

@AndroidEntryPoint
class LiveBlockTipFragment :
    Hilt_LiveBlockTipFragment<LiveFragmentLiveBlockBinding, VideoListViewModel>(R.layout.item_detail) {

    companion object {
        // Static form of mRecommendVideoAdapter's item-child-click lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: LiveBlockTipFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
            // position indexes the adapter's current list, so it must come from a click on that
            // same list.
            val video = fragment.mRecommendVideoAdapter.data[position]
            fragment.livePullViewModel.events.postValue(ActionEvent(3, video))
        }

        /**
         * These public values are the accepted contents of the type argument, and each one selects
         * a different message in initData.
         */
        const val ARG_KICK_OUT = "live_blocked"
        const val ARG_BLOCKED = "blocked"
        const val ARG_BLACKLIST = "blacklist"

        private const val ARG_TYPE = "live_blocked_type"
        private const val ARG_COVER_URL = "coverUrl"

        private const val ARG_LIVE_ID = "liveId"

        // Static forms of the two click lambdas in initView, for LiveBlockTipClickListener.
        @JvmStatic
        fun onCloseClicked(owner: LiveBlockTipFragment, view: View) {
            owner.activity?.finish()
        }

        @JvmStatic
        fun onRefreshClicked(owner: LiveBlockTipFragment, view: View) = owner.mViewModel.getInLiveRecommendVideList()
    }

    private var type: String? = null
    private var mCoverUrl: String? = null
    private var mLiveId: Int? = null
    /**
     * Activity scope shares this instance with the host activity and its other fragments, so a
     * reload requested here is seen by them too.
     */
    override val mViewModel: VideoListViewModel by activityViewModels()
    override val mViewBinding: LiveFragmentLiveBlockBinding by FragmentViewBinding(LiveFragmentLiveBlockBinding::class.java, this)
    private val livePullViewModel: LivePullViewModel by activityViewModels()

    override fun initParam() {

    }

    override fun initData() {
        // A null or unmatched type leaves countText with whatever the layout gives it.
        type?.let {
            when (it) {
                ARG_KICK_OUT -> mViewBinding.countText.text = getString(R.string.live_blocked_tip)
                ARG_BLACKLIST -> mViewBinding.countText.text = getString(R.string.blacklist_tip)
                ARG_BLOCKED -> mViewBinding.countText.text = getString(R.string.live_blocked_tip_2)
            }
        }

    }


    override fun initView() {
        // Closing this screen finishes the whole host activity instead of popping only the
        // fragment.
        mViewBinding.actionText.setOnClickListener {
            activity?.finish()
        }
        mCoverUrl?.let {
            // The blur with radius 5f is applied only if a context is present when the request is
            // built; without a cover URL, nothing is loaded into coverImage.
            mViewBinding.coverImage.load(it) {
                context?.let {
                    transformations(BlurTransformation(it, 5f))
                }
            }
        }

        mViewBinding.listView.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mRecommendVideoAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    context.dpToPx(16f),
                    2,
                    0,
                    false
                )
            )
            // The item is looked up by position in the list at click time, so a later setList
            // changes what a given position refers to.
            mRecommendVideoAdapter.setOnItemChildClickListener { _, _, position ->
                val video = mRecommendVideoAdapter.data[position]
                livePullViewModel.events.postValue(ActionEvent(3, video))
            }

        }
        mViewBinding.tvRefresh.setOnClickListener {
            mViewModel.getInLiveRecommendVideList()
        }
    }


    override fun initViewModelObservable() {
        // The state is cast to the list type that onInLiveRecommendVideoList expects, and every
        // update replaces the grid's contents.
        observeData(mViewModel.videoInfoState, this) { onInLiveRecommendVideoList(it as ResultState<MutableList<VideoInfo>?>) }
    }

    override fun lazyInit() {
        mViewModel.getInLiveRecommendVideList()
    }


    private fun onInLiveRecommendVideoList(
        it: ResultState<MutableList<VideoInfo>?>,
    ) {
        // Null data leaves the grid and the refresh button as they are, while an empty list clears
        // the grid.
        val data = it.data
        data?.let {
            mRecommendVideoAdapter.setList(it)
            // A non-empty list shows refresh. An empty one hides it and moves the avatar down by a
            // third of the screen height, so a 1920 px screen gives a top margin of 640.
            if (it.isNotEmpty()) {
                mViewBinding.tvRefresh.show()
            } else {
                mViewBinding.tvRefresh.hide()
                val marginTop = screenHeight?.div(3)
                marginTop?.let { m ->
                    (mViewBinding.avatarImage.layoutParams as ViewGroup.MarginLayoutParams).topMargin = m
                }

            }
        }
    }


    /**
     * Built lazily, so initView and the result callback share this single adapter instance.
     */
    private val mRecommendVideoAdapter: LiveCardAdapter by lazy {
        LiveCardAdapter(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(ARG_TYPE)
            mCoverUrl = it.getString(ARG_COVER_URL)
            // getInt returns 0 when the key is absent, so mLiveId is never null once the arguments
            // exist.
            mLiveId = it.getInt(ARG_LIVE_ID)
        }
    }

}
