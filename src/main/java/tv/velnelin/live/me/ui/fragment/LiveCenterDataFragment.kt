/*
 * Shows one period's live-streaming figures (day, week, half-period or month) taken from a
 * LiveCenterInfoV2. The caller sets liveCenterInfo and type; initView picks the matching
 * CenterData, and setLiveCenterData writes its values into the bound text views. It also toggles
 * grid cells 1 and 3. Cell 3 is shown for every known type except "date", and cell 1 only when
 * inSideSettlement is true. The fields are read only in initView, so they must be set before it
 * runs, and later changes are not redrawn here.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.formatCompact
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.CenterData
import tv.velnelin.live.me.bean.LiveCenterInfoV2
import tv.velnelin.live.me.databinding.MeLiveCenterDataIncludeBinding

class LiveCenterDataFragment :
    Hilt_LiveCenterDataFragment<MeLiveCenterDataIncludeBinding, BaseViewModel2>(R.layout.me_live_center_data_include) {

    override val mViewModel: BaseViewModel2 by viewModels()
    override val mViewBinding: MeLiveCenterDataIncludeBinding by FragmentViewBinding(MeLiveCenterDataIncludeBinding::class.java, this)

    /**
     * If still null when initView runs, both optional cells stay hidden and no text is filled.
     */
    var liveCenterInfo: LiveCenterInfoV2? = null
    /**
     * Only "date", "week", "period" and "month" are handled; any other value fills nothing.
     */
    var type: String = "date"

    override fun initParam() {
    }

    override fun initView() {
        // Both optional cells start hidden so that each branch below only has to show them again.
        mViewBinding.gridLayout.hideViewAtIndex(1)
        mViewBinding.gridLayout.hideViewAtIndex(3)
        liveCenterInfo?.let {
            when (type) {
                "date" -> {
                    mViewBinding.gridLayout.hideViewAtIndex(3)
                    // A null inSideSettlement counts as false, which keeps cell 1 hidden.
                    setLiveCenterData(it.current_day, it.inSideSettlement ?: false)
                }
                "week" -> {
                    mViewBinding.gridLayout.showViewAtIndex(3)
                    setLiveCenterData(it.current_week, it.inSideSettlement ?: false)
                }
                "period" -> {
                    mViewBinding.gridLayout.showViewAtIndex(3)
                    // When current_semi is null, cell 3 is already shown but no figures are
                    // written.
                    it.current_semi?.let { semi ->
                        setLiveCenterData(semi, it.inSideSettlement ?: false)
                    }
                }
                "month" -> {
                    mViewBinding.gridLayout.showViewAtIndex(3)
                    setLiveCenterData(it.current_month, it.inSideSettlement ?: false)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
    }

    override fun lazyInit() {
    }

    private fun setLiveCenterData(data: CenterData, isInside: Boolean) {
        mViewBinding.subtitleView.text = formatCompact(data.profit)
        // Cell 1 is visible only for inside settlements and is hidden again otherwise, even if an
        // earlier call showed it.
        if (isInside) {
            mViewBinding.gridLayout.showViewAtIndex(1)
        } else {
            mViewBinding.gridLayout.hideViewAtIndex(1)
        }
        // A null inside_profit shows the literal "0" rather than a formatted value.
        mViewBinding.infoView.text = data.inside_profit?.let { formatCompact(it) } ?: "0"

        mViewBinding.labelView.text = data.valid_live_duration_str
        mViewBinding.titleView.text = formatCompactInt(data.uv)
        mViewBinding.valueView.text = formatCompactInt(data.fans_count)
        mViewBinding.captionView.text = formatCompactInt(data.valid_live_days)
        mViewBinding.footerView.text = data.warning_times.toString()
    }

    override fun onResume() {
        super.onResume()
        // Forces the grid to measure and lay out again on every resume.
        mViewBinding.gridRoot.requestLayout()
    }
}
