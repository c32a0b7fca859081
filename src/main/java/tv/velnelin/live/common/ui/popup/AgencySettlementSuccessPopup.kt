/*
 * Shows a centered two-button popup: the second button dismisses it, and the first opens the web
 * view route with mAgencyUrl when that URL is non-empty. The binding is created in onCreate and
 * the listeners are attached in onShow, which relies on onCreate having run first.
 */
package tv.velnelin.live.common.ui.popup

import android.content.Context
import app.databinding.DualTextButtonBinding
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.common.R

/**
 * 佣金提现成功
 */
class AgencySettlementSuccessPopup(context: Context, private val mAgencyUrl: String? = null) : CenterPopupView(context) {
    
    private lateinit var viewBinding: DualTextButtonBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dual_text_button
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding = DualTextButtonBinding.bind(popupImplView)
    }

    override fun onShow() {
        super.onShow()
        viewBinding.button2.setOnClickListener {
            dismiss()
        }
        viewBinding.button1.setOnClick {
            // A null or empty mAgencyUrl makes the tap do nothing.
            mAgencyUrl?.let {
                if(it.isNotEmpty()){
                    TheRouter.build("/module_common/WebViewActivity")
                        .withString("webview_url",it)
                        .withInt("webView_from_type",3)
                        .withBoolean("webview_not_title_bar",true)
                        .navigation()
                }

            }
        }
    }


}
