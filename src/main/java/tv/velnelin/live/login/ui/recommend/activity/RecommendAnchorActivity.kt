/*
 * Shows recommended anchors in a three-column grid, lets the user tick some, then follows the
 * ticked ones together before opening the main screen. initView creates a RecyclerViewCache that
 * holds the checked positions in counts and enables the next button. The adapter reports checks to
 * that same object. When recommendation data arrives, every position is marked in counts. The next
 * button sends the user_ids at those positions, and followLiveData decides whether to leave the
 * screen or show a message. Skip leaves the screen without following anyone.
 */
package tv.velnelin.live.login.ui.recommend.activity

import android.view.View
import app.adapter2.RecommendAnchorAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.invite2.JobHolder
import app.invite2.RecyclerViewCache
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.decor.GridSpacingItemDecoration
import org.json.JSONArray
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ktx.contextDpToPx
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.login.R
import tv.velnelin.live.login.bean.RecommendAnchorInfo
import tv.velnelin.live.login.ui.recommend.vm.RecommendViewModel
import app.login2.LoginActivityRecommendAnchorBinding

//引导直播-推荐主播
@AndroidEntryPoint
class RecommendAnchorActivity : Hilt_RecommendAnchorActivity<LoginActivityRecommendAnchorBinding, RecommendViewModel>() {

    /**
     * Assigned once in initView and cast to RecyclerViewCache wherever counts is read, so those
     * casts rely on initView having run.
     */
    private var checkHelper: JobHolder? = null

    override val mViewModel: RecommendViewModel by viewModels()

    override val mViewBinding by ActivityViewBinding(LoginActivityRecommendAnchorBinding::class.java, this)

    private val userOperationViewModel: LiveUserOperationViewModel by viewModels()

    private val gridLayoutManager by lazy {
        GridLayoutManager(this, 3)
    }

    private lateinit var recommendAnchorAdapter: RecommendAnchorAdapter

    private val itemDecoration by lazy {
        // The span count of 3 must match gridLayoutManager's three columns, and 36dp is converted
        // to pixels for the spacing.
        GridSpacingItemDecoration(contextDpToPx(36f), 3, 0, false)
    }

    override fun initParam() {

    }

    override fun initData() {
        mViewModel.fetchRecommendAnchor()
    }

    override fun initView() {
        checkHelper = RecyclerViewCache(mViewBinding.recyclerView,).apply {
            // The confirm button is only enabled while at least one anchor is checked
            job = { _, _, checkedCount ->
                mViewBinding.nextButton.isEnabled = checkedCount != 0
            }
        }
        recommendAnchorAdapter = RecommendAnchorAdapter(R.layout.login_item_recommend_anchor_rv, null).apply {
            // Using the same instance for listener and checkHelper keeps counts and the button
            // state driven by one source.
            listener = checkHelper as RecyclerViewCache
        }
        mViewBinding.recyclerView.layoutManager = gridLayoutManager
        mViewBinding.recyclerView.adapter = recommendAnchorAdapter
        mViewBinding.recyclerView.addItemDecoration(itemDecoration)

        var footView = layoutInflater.inflate(R.layout.login_item_recommend_bottom,mViewBinding.recyclerView,false)
        recommendAnchorAdapter.addFooterView(footView)

        mViewBinding.nextButton.setOnClickListener {
            val counts = (checkHelper as RecyclerViewCache).counts
            val jsonArray = JSONArray()
            // Each key of counts is an index into adapter.data. With keys 0 and 2, the user_ids of
            // data[0] and data[2] go into the array in that order. The stored values are not read.
            for (i in 0 until counts.size()) {
                val recommendAnchor = recommendAnchorAdapter.data[counts.keyAt(i)] as RecommendAnchorInfo.RecommendAnchor
                jsonArray.put(recommendAnchor.user_id)
            }
            userOperationViewModel.batchFollowUsers(jsonArray)
        }

        mViewBinding.skipButton.setOnClickListener {
            // This is the same exit sequence as a successful batch follow in onNewBatchFollow.
            ActivityStack.finishOthers()
            TheRouter.build("/module_main/MainActivity").navigation()
            finish()
        }
    }

    private fun onNewRecommendAnchorData(state: ResultState<RecommendAnchorInfo>) {
        // Loading states are ignored, and null data leaves both the list and counts unchanged.
        if (!state.loading) {
            (state.data as RecommendAnchorInfo?)?.let { anchorInfo ->
                recommendAnchorAdapter.setList(anchorInfo)
                // Pre-marks indices 0 to size-1. For six anchors, keys 0 through 5 are stored, so
                // every anchor starts out selected.
                for (i in 0 until anchorInfo.size) {
                    (checkHelper as RecyclerViewCache).counts.put(i, 1)
                }
            }
        }
    }

    private fun onNewBatchFollow(pair: Pair<Int, String>) {
        // A first value of 0 counts as success. Any other code shows pair.second as a toast and
        // keeps the user on this screen.
        if (pair.first == 0) {
            ActivityStack.finishOthers()
            TheRouter.build("/module_main/MainActivity").navigation()
            finish()
            return
        }
        Toast.makeText(this@RecommendAnchorActivity, pair.second, Toast.LENGTH_SHORT).show()
    }

    override fun initViewModelObservable() {
        observeData(mViewModel.recommendData, this, ::onNewRecommendAnchorData)
        // The cast is unchecked, so a followLiveData value that is not a Pair fails here.
        observeData(userOperationViewModel.followLiveData, this) { onNewBatchFollow(it as Pair<Int, String>) }
    }

    /** Static forms of the click lambdas of initView and the lazy initializers (RecommendAnchorClickListener / Provider). */
    companion object {
        /**
         * Clicks the real buttons with callOnClick, so the listeners set in initView run. This has
         * effect only after initView.
         */
        @JvmStatic fun onSubmitClick(a: RecommendAnchorActivity, v: View) = a.mViewBinding.nextButton.callOnClick()
        @JvmStatic fun navigateToMain(a: RecommendAnchorActivity, v: View) = a.mViewBinding.skipButton.callOnClick()
        /**
         * Each call returns a new instance, separate from the lazy gridLayoutManager and
         * itemDecoration fields.
         */
        @JvmStatic fun createGridLayoutManager(a: RecommendAnchorActivity): Any = GridLayoutManager(a, 3)
        @JvmStatic fun createItemDecoration(a: RecommendAnchorActivity): Any = GridSpacingItemDecoration(a.contextDpToPx(36f), 3, 0, false)
    }
}
