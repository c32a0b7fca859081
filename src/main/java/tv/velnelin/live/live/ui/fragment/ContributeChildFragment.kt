/*
 * Shows a user contribution ranking in a list, either for the current live session or for the
 * whole day, depending on `type`. `lazyInit` calls `refresh`, which asks the view model for one of
 * the two datasets. The view model's two observed results feed near-identical handlers. Each
 * handler checks connectivity, formats the score total, shows or hides the header and loads the
 * rows into `rankListAdapter`. Tapping a row opens a user info sheet, and the retry button in the
 * network-error view calls `refresh` again.
 */
package tv.velnelin.live.live.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import app.ranking.adapter.RankAdapter2
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ContributeInfo
import tv.velnelin.live.common.ui.vm.ContributeDataViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentContributeChildBinding

@AndroidEntryPoint
class ContributeChildFragment :
    Hilt_ContributeChildFragment<LiveFragmentContributeChildBinding, ContributeDataViewModel>(R.layout.live_fragment_contribute_child) {


    // "thisLive": 本场贡献， 其他: 当日贡献
    var type : String = "thisLive"

    /**
     * Passed to both the session and the day request, so it must be set before `lazyInit` triggers
     * the first `refresh`.
     */
    var zhuBoId : Int = 0
    /**
     * Used only by the session (`thisLive`) request.
     */
    var liveId : Int = 0
    var roomId : Int = 0
    var isOwner : Boolean = false

    override val mViewModel: ContributeDataViewModel by viewModels()

    override val mViewBinding: LiveFragmentContributeChildBinding by viewbind()


    override fun initParam() {

    }

    @Inject
    lateinit var rankListAdapter: RankAdapter2

    override fun initView() {

        mViewBinding.listView.requestWindowInsets()

        // `position` indexes straight into the adapter's current data, so it matches the list last
        // passed to `setList`.
        rankListAdapter.setOnItemClickListener { _, _, position ->
            val item = rankListAdapter.data[position]
            val fragment : BaseBottomSheetDialogFragment = AnchorUserInfoFragment.newInstance(item.userId)
            fragment.show(childFragmentManager,"AnchorUserInfoFragment")
        }

    }

    private fun getEmptyView() : View {
        // The list is passed as parent only to supply layout params; `attachToRoot` is false
        // because the adapter inserts the view itself.
        return layoutInflater.inflate(R.layout.layout_no_data, mViewBinding.listView, false)
    }

    private fun getNetworkBadView() : View {
        val view = layoutInflater.inflate(R.layout.layout_network_error, mViewBinding.listView, false)
        // Retry repeats the same request for the current `type`, and the observer then redraws the
        // list.
        view.findViewById<Button>(R.id.btn_retry)?.setOnClickListener {
            refresh()
        }
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun onNewThisLiveData(result: ResultState<*>){
        // Connectivity is checked when the result arrives, not when the request is sent. Without a
        // connection the result's data is ignored and the rows already in the list stay.
        if(NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            rankListAdapter.setEmptyView(
                getEmptyView()
            )

            if(result.data != null) {
                val contributeInfo: ContributeInfo = result.data as ContributeInfo
                mViewBinding.constraintLayout.show()
                // Formats with at most two decimals and no trailing zeros, e.g. 12.5 gives "12.5",
                // 3.456 gives "3.46" and 10.0 gives "10".
                mViewBinding.emptyText.text = DecimalFormat("#.##").format(contributeInfo.score_total)
                // The header shown just above stays visible only when the ranking has at least one
                // entry; a null or empty list hides it.
                if(contributeInfo.user_rank != null && !contributeInfo.user_rank.isNullOrEmpty()) {
                    mViewBinding.constraintLayout.show()
                }else {
                    mViewBinding.constraintLayout.hide()
                }

                // This replaces every row. An empty list lets the adapter fall back to the no-data
                // view set above.
                rankListAdapter.setList(contributeInfo.user_rank)




            }
        }else {
            rankListAdapter.setEmptyView(
                getNetworkBadView()
            )
            Toast.makeText(requireContext(), getString(R.string.check_network),Toast.LENGTH_SHORT).show()

        }

    }


    @SuppressLint("SetTextI18n")
    private fun onNewThisDayData(result: ResultState<*>){
        if(NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            rankListAdapter.setEmptyView(
                getEmptyView()
            )
            if(result.data != null) {
                val contributeInfo: ContributeInfo = result.data as ContributeInfo
                mViewBinding.constraintLayout.show()
                mViewBinding.emptyText.text = DecimalFormat("#.##").format(contributeInfo.score_total)
                if(contributeInfo.user_rank != null && !contributeInfo.user_rank.isNullOrEmpty()) {
                    mViewBinding.constraintLayout.show()
                }else {
                    mViewBinding.constraintLayout.hide()
                }

                rankListAdapter.setList(contributeInfo.user_rank)

            }
        }else {

            rankListAdapter.setEmptyView(
                getNetworkBadView()
            )
            Toast.makeText(requireContext(), getString(R.string.check_network),Toast.LENGTH_SHORT).show()

        }
    }

    override fun initViewModelObservable() {
        // Both streams write into the same adapter and header, so whichever result is delivered
        // last decides what is shown.
        mViewModel.thisLiveContributeData.observeData(this, ::onNewThisLiveData)
        mViewModel.dayContributeData.observeData(this, ::onNewThisDayData)
    }

    private fun refresh(){
        if(type == "thisLive"){
            mViewModel.getThisLiveContribute(zhuBoId,liveId)
        }else {
            mViewModel.getDayContribute(zhuBoId)
        }

    }

    override fun initData() {
        mViewBinding.listView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The no-data view is set before the first request, so an empty list never shows a blank
        // area.
        rankListAdapter.setEmptyView(
            getEmptyView()
        )
        mViewBinding.listView.adapter = rankListAdapter
    }

    override fun lazyInit() {
        refresh()
    }

    companion object {
        // Static form of rankListAdapter's item-click lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: ContributeChildFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
            // Only `fragment` and `position` are used; the `adapter` and `view` arguments are
            // ignored.
            val item = fragment.rankListAdapter.data[position]
            AnchorUserInfoFragment.newInstance(item.userId).show(fragment.childFragmentManager, "AnchorUserInfoFragment")
        }
    }
}
