/*
 * Shows the screen a viewer sees when a live room ends, with the host's details, a blurred cover
 * and a two-column grid of recommended videos. onCreate copies the arguments that newInstance
 * packed into fields, and initView reads those fields to pick texts, fill the host panel and load
 * the cover. lazyInit and the refresh button request the recommendation list from the
 * activity-shared VideoListViewModel, and initViewModelObservable routes the results into the
 * adapter. Picking a recommended video posts an event to the activity-shared LivePullViewModel and
 * then removes this fragment.
 */
package tv.velnelin.live.live.ui.fragment

import app.live.adapter2.LiveCardAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import blur.BlurTransformation
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.decor.GridSpacingItemDecoration
import app.event.ActionEvent
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ktx.formatDuration
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.removeFragment
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.common.ui.vm.VideoListViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentLiveWatchEndBinding
import tv.velnelin.live.live.ui.vm.LivePullViewModel

/**
 * 直播间结束界面
 */
@AndroidEntryPoint
class LiveWatchEndFragment : Hilt_LiveWatchEndFragment<LiveFragmentLiveWatchEndBinding, VideoListViewModel>(R.layout.live_fragment_live_watch_end) {
    private var mLiveId: Int? = null
    /**
     * Stays 0 when the argument is absent, and formatDuration then renders zero.
     */
    private var mLiveDuration = 0
    private var mCoverUrl: String? = null
    private var mZhuboInfo: SimpleUserBean? = null
    /**
     * Only the value 1 selects the video-end texts; any other value, including the default 0, uses
     * the live-end texts.
     */
    private var mRoomType = 0

    /**
     * These view models are scoped to the activity, so the list, follow result and pull events are
     * shared with whatever else the activity hosts.
     */
    override val mViewModel by activityViewModels<VideoListViewModel>()
    override val mViewBinding by FragmentViewBinding(LiveFragmentLiveWatchEndBinding::class.java, this)
    private val userOperationViewModel by activityViewModels<LiveUserOperationViewModel>()
    private val livePullViewModel by activityViewModels<LivePullViewModel>()

    /**
     * Lazy, so the grid in initView and the click handler use one adapter instance, which is
     * created on first access.
     */
    private val mRecommendVideoAdapter by lazy { createRecommendVideoAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so mLiveId is non-null whenever arguments
            // exist.
            mLiveId = it.getInt(ARG_LIVE_ID)
            mLiveDuration = it.getInt(ARG_LIVE_DURATION, 0)
            mCoverUrl = it.getString(ARG_COVER_URL)
            mZhuboInfo = it.getParcelable<SimpleUserBean>(ARG_ZHUBO_INFO)
            mRoomType = it.getInt(ARG_ROOM_TYPE, 0)
        }
    }

    override fun initParam() {
    }

    override fun initView() {
        with(mViewBinding.recycler) {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mRecommendVideoAdapter
            // Adds 16dp spacing between the 2 columns. The span count must match the layout
            // manager's span count above.
            addItemDecoration(GridSpacingItemDecoration(context.dpToPx(16f), 2, 0, false))
        }

        mRecommendVideoAdapter.setOnItemClickListener(::onRecommendVideoClick)

        mViewBinding.shareIcon.setOnClickListener(::onCloseClick)
        mViewBinding.actionButton.setOnClickListener(::onBackClick)
        mViewBinding.ivFollow.setOnClickListener(::onFollowClick)
        mViewBinding.tvRefresh.setOnClickListener(::onRefreshClick)

        // For example, with mRoomType 1 the subtitle uses live_86_end, and with 2 it falls to
        // live_duration. Both format mLiveDuration the same way.
        if (mRoomType == 1) {
            mViewBinding.titleText.text = getString(R.string.live_video_end)
            mViewBinding.subtitleText.text = getString(R.string.live_86_end, mLiveDuration.formatDuration())
        } else {
            mViewBinding.titleText.text = getString(R.string.live_end)
            mViewBinding.subtitleText.text = getString(R.string.live_duration, mLiveDuration.formatDuration())
        }
        mZhuboInfo?.let {
            mViewBinding.timeText.text = it.name
            if (!it.avatar.isNullOrEmpty()) {
                mViewBinding.avatar.load(it.avatar)
            }
            // A followStatus of 0 shows the follow button. Any other value hides it.
            if (it.followStatus == 0) {
                mViewBinding.ivFollow.show()
            } else {
                mViewBinding.ivFollow.hide()
            }
        }

        mCoverUrl?.let {
            mViewBinding.backIcon.load(it) {
                // Blur the cover only while the fragment is attached
                context?.let { ctx -> transformations(BlurTransformation(ctx, 5f)) }
            }
        }

        mViewBinding.infoPanel.setOnClickListener(::onAvatarClick)
    }

    override fun initData() {
    }

    override fun lazyInit() {
        mViewModel.getInLiveRecommendVideList()
    }

    override fun initViewModelObservable() {
        // The cast is unchecked, so the state's payload must be a list of VideoInfo.
        mViewModel.videoInfoState.observeData(this) { onInLiveRecommedVideoList(it as ResultState<List<VideoInfo>>) }
        userOperationViewModel.blockUserLiveData.observeData(this, ::onFollow)
    }

    private fun onFollow(data: Pair<Int, String>) {
        // Only a first value of 0 hides the follow button. Other values leave it as it is.
        if (data.first == 0) mViewBinding.ivFollow.hide()
    }

    private fun onInLiveRecommedVideoList(result: ResultState<List<VideoInfo>>) {
        // Null data changes nothing. An empty list clears the grid and hides the refresh button.
        result.data?.let {
            mRecommendVideoAdapter.setList(it)
            if (it.isNotEmpty()) {
                mViewBinding.tvRefresh.show()
            } else {
                mViewBinding.tvRefresh.hide()
            }
        }
    }

    companion object {
        // Static form of the recommend list's item click (onRecommendVideoClick), for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: LiveWatchEndFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) =
            fragment.onRecommendVideoClick(adapter, view, position)

        /**
         * The same keys are written in newInstance and read in onCreate. Renaming one side
         * silently falls back to the defaults.
         */
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_LIVE_DURATION = "liveDuration"
        private const val ARG_ZHUBO_INFO = "zhuboInfo"
        private const val ARG_ROOM_TYPE = "roomType"
        private const val ARG_COVER_URL = "coverUrl"

        @JvmStatic
        fun newInstance(
            liveId: Int,
            liveDuration: Int,
            zhuboInfo: SimpleUserBean?,
            coverUrl: String?,
            roomType: Int
        ) = LiveWatchEndFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_LIVE_ID, liveId)
                putInt(ARG_LIVE_DURATION, liveDuration)
                // A null host is stored as null. The host panel setup and avatar navigation are
                // then skipped.
                putParcelable(ARG_ZHUBO_INFO, zhuboInfo)
                putString(ARG_COVER_URL, coverUrl)
                putInt(ARG_ROOM_TYPE, roomType)
            }
        }
    }

    private fun createRecommendVideoAdapter(): LiveCardAdapter {
        return LiveCardAdapter()
    }

    private fun onRecommendVideoClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, and the cast requires every item to be
        // a VideoInfo.
        val videoInfo = mRecommendVideoAdapter.data[position] as VideoInfo
        // The event is posted before the fragment removes itself, so observers of
        // LivePullViewModel receive the chosen video after this screen is gone.
        livePullViewModel.events.postValue(ActionEvent(3, videoInfo))
        requireActivity().removeFragment(this)
    }


    private fun onCloseClick(v: View) {
        // Does nothing if the fragment is already detached and activity is null.
        activity?.finish()
    }

    private fun onBackClick(v: View) {
        activity?.finish()
    }

    private fun onAvatarClick(v: View) {
        mZhuboInfo?.let {
            // Opens the profile route with the host's uid as user_id.
            TheRouter.build("/module_me/PersonInfoActivity").withInt("user_id", it.uid).navigation()
        }
    }

    private fun onFollowClick(v: View) {
        if (!UserSession.ensureLoggedIn(activity, activity?.intent)) {
            mZhuboInfo?.let {
                // Sends the follow request for the host's uid with a null second argument.
                userOperationViewModel.followUser(it.uid, null)
            }
        }
    }

    private fun onRefreshClick(v: View) {
        // Repeats the initial request, and the result arrives through the videoInfoState observer.
        mViewModel.getInLiveRecommendVideList()
    }
}
