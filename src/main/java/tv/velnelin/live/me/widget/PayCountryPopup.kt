/*
 * Shows a bottom popup listing the given payment countries in a vertical list with dividers.
 * onCreate binds the layout named by getImplLayoutId, wires the adapter and fills it once from
 * paymentCountries. Tapping a row passes its country to MmkvUtils, hands the row to the view model
 * and closes the popup.
 */
package tv.velnelin.live.me.widget

import app.adapter.CountryAdapter
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MessageListBinding
import com.lxj.xpopup.core.BottomPopupView
import app.recycler.decor.DrawableItemDecoration
import tv.velnelin.live.R
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.WalletInfo
import tv.velnelin.live.me.ui.vm.WalletViewModel

class PayCountryPopup  constructor(context: Context,
                                  private val paymentCountries: List<WalletInfo.CodaPaymentCountries>,
                                  internal val viewModel: WalletViewModel)
    :BottomPopupView(context) {


    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: MessageListBinding
    private lateinit var payCountryAdapter:CountryAdapter

    override fun getImplLayoutId(): Int = R.layout.message_list

    override fun onCreate() {
        super.onCreate()
        mViewBinding = MessageListBinding.bind(popupImplView)
        payCountryAdapter = CountryAdapter()
        mViewBinding.apply {

            rvMessages.addItemDecoration(DrawableItemDecoration().apply {
                // The non-null assertion throws if the divider drawable cannot be loaded.
                divider = ContextCompat.getDrawable(rvMessages.context, R.drawable.decoration_divider_shape)!!
            })
            rvMessages.layoutManager = LinearLayoutManager(rvMessages.context, LinearLayoutManager.VERTICAL, false)
            rvMessages.adapter = payCountryAdapter
            payCountryAdapter.setList(paymentCountries)
            // Remember the chosen country and pass it to the view model
            payCountryAdapter.setOnItemClickListener { _, _, position ->
                val bean = payCountryAdapter.data[position] as WalletInfo.CodaPaymentCountries
                // The earlier cast holds because the adapter is filled only from paymentCountries,
                // so each row is a CodaPaymentCountries.
                val country = bean.country
                MmkvUtils.put(country, "pay_country")
                viewModel.selectPayCountry(bean)
                // Closing right after the hand-off allows one selection per popup shown.
                dismiss()
            }

        }


    }
}
