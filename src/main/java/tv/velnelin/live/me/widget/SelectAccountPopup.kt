/*
 * Bottom popup that lists account names in a wheel and preselects the current account. On confirm
 * it posts the selected position on the "coin_exchange_select_account" bus key and then dismisses.
 */
package tv.velnelin.live.me.widget

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import databinding.SelectAccountBinding
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.ExchangeAccount

class SelectAccountPopup(
    context: Context,
    private val currentAccount: String,
    private val accountList: List<ExchangeAccount>
) : BottomPopupView(context) {

    private lateinit var viewBinding: SelectAccountBinding
    override fun getImplLayoutId(): Int = R.layout.select_account

    override fun onCreate() {
        super.onCreate()
        viewBinding = SelectAccountBinding.bind(popupImplView)
        viewBinding.confirmButton.setOnClick {
            // Posts a position, not a name, so the receiver must index into a list in the same
            // order as accountList.
            LiveEventBus.get<Int>("coin_exchange_select_account")
                .post(viewBinding.accountWheel.currentItem)
            dismiss()
        }
        viewBinding.accountWheel.setData(accountList.map { it.name })
        // Matches by name and takes the first match when names repeat; for names [A, B] with
        // current "B", position 1 is preselected, and when there is no match the wheel keeps its
        // default.
        val index = accountList.map { it.name }.indexOf(currentAccount)
        if (index != -1) viewBinding.accountWheel.setDefaultPosition(index)
    }


}
