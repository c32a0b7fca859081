/*
 * A centred popup that lists the gifts from a WalletInfo in a three-column grid and closes from
 * its button. onCreate binds the inflated popup view and sets up the grid. onShow then fills the
 * adapter and wires the button, so onShow relies on onCreate having run first.
 */
package tv.velnelin.live.common.ui.dialog

import app.ranking.adapter.GiftAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import app.recycler.decor.GridSpacingItemDecoration
import tv.velnelin.live.common.R
import tv.velnelin.live.common.bean.WalletInfo
import app.databinding.LiveListPanelBinding
import tv.velnelin.live.common.guideview.ViewUtil

class FirstChargePopup(
    context: Context,
    private val walletInfo: WalletInfo
) : CenterPopupView(context) {

    lateinit var mViewBinding: LiveListPanelBinding

    private lateinit var firstChargeAdapter: GiftAdapter

    private val itemDecoration: GridSpacingItemDecoration by lazy {
        // The 3 passed here matches the GridLayoutManager span count set in initAdapter.
        GridSpacingItemDecoration(ViewUtil.spacing(context), 3, 0, false)
    }

    override fun getImplLayoutId(): Int = R.layout.live_list_panel

    override fun onCreate() {
        super.onCreate()
        mViewBinding = LiveListPanelBinding.bind(popupImplView)
        initAdapter()
    }

    private fun initAdapter() = mViewBinding.list.run {
        firstChargeAdapter = GiftAdapter()
        addItemDecoration(this@FirstChargePopup.itemDecoration)
        layoutManager = GridLayoutManager(this@FirstChargePopup.context, 3)
        adapter = firstChargeAdapter
    }

    override fun onShow() {
        super.onShow()
        // This runs on every show, so the grid is refilled from walletInfo.gifts each time the
        // popup appears.
        firstChargeAdapter.setList(walletInfo.gifts)
        mViewBinding.button.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }
}
