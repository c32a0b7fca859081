/*
 * Center popup that shows current and next level figures from a LevelInfo, with a two-column grid
 * of privileges. onCreate only binds the views. onShow fills the texts and the progress bar,
 * attaches a new PrivilegeAdapter and passes it levelInfo.privileges. Because onShow can run more
 * than once, the grid spacing is guarded against being added twice.
 */
package tv.velnelin.live.me.widget

import app.adapter.PrivilegeAdapter
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import databinding.LiveCenterUpgradeBenefitsBinding
import app.recycler.decor.GridSpacingItemDecoration
import tv.velnelin.live.base.ktx.viewDpToPx
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.LevelInfo

class LiveCenterUpgradeBenefitsPopup(
    context: Context,
    val levelInfo: LevelInfo
) : CenterPopupView(context) {
    private lateinit var mViewBinding: LiveCenterUpgradeBenefitsBinding
    private var adapter: PrivilegeAdapter? = null

    override fun getImplLayoutId(): Int = R.layout.live_center_upgrade_benefits

    override fun onCreate() {
        super.onCreate()
        mViewBinding = LiveCenterUpgradeBenefitsBinding.bind(popupImplView)
    }

    override fun onShow() {
        super.onShow()
        mViewBinding.closeButton.setOnClickListener {
            dismiss()
        }
        // levelInfo has a non-null type, so this block always runs.
        levelInfo?.let { level ->
            mViewBinding.currentLevelText.text = level.currentLevel
            mViewBinding.nextLevelText.text = level.nextLevel
            // For example, currentCoins 300 and nextLevelTargetCoins 1000 show "300/1000", and the
            // bar fills 300 of 1000.
            mViewBinding.coinsProgressText.text =
                "${level.currentCoins}/${level.nextLevelTargetCoins}"
            // Max is set before progress because ProgressBar clamps progress to the current max.
            mViewBinding.progressBar.max = level.nextLevelTargetCoins
            mViewBinding.progressBar.progress = level.currentCoins
            mViewBinding.currentProfitRateText.text = level.currentProfitRate
            mViewBinding.nextProfitRateText.text = level.nextLevelProfitRate
            mViewBinding.currentSalaryText.text = level.currentBaseSalary.toString()
            mViewBinding.nextSalaryText.text = level.nextLevelBaseSalary.toString()
        }


        // 配置RecyclerView
        adapter = PrivilegeAdapter()
        mViewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@LiveCenterUpgradeBenefitsPopup.context, 2)
            // 添加网格间距装饰
            if (itemDecorationCount == 0) addItemDecoration(
                GridSpacingItemDecoration(
                    viewDpToPx(8f, this@LiveCenterUpgradeBenefitsPopup),
                    2,
                    0,
                    false
                )
            )
            adapter = this@LiveCenterUpgradeBenefitsPopup.adapter
        }
        // The list is passed after the adapter is attached to the RecyclerView.
        adapter?.setList(levelInfo.privileges)
    }

}
