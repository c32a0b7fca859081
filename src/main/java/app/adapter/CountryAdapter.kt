/*
 * Lists payment countries with a logo and a label, and marks one row as chosen. The stored country
 * is read once when the adapter is built, so a later change to it shows only in a new adapter.
 */
package app.adapter

import app.ui.binding.GiftItemBinding2
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.WalletInfo

class CountryAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.gift_item) {

    val savedCountry = MmkvUtils.getString("pay_country","")
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as WalletInfo.CodaPaymentCountries
        with(GiftItemBinding2.bind(holder.itemView)) {
            // Falls back to the raw country value when no display string is set.
            tvLabel.text = item.countryStr ?: item.country
            ivLeft.load(item.logo)
            // With nothing stored, only the first row is marked; otherwise only rows whose country
            // equals the stored value are marked.
            if (savedCountry.isNullOrEmpty()) {
                if (holder.bindingAdapterPosition == 0) {
                    ivRight.show()
                } else {
                    ivRight.hide()
                }
            } else {
                if (savedCountry == item.country) {
                    ivRight.show()
                } else {
                    ivRight.hide()
                }
            }

        }
    }
}
