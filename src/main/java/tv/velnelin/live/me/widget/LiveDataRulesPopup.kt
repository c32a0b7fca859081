/*
 * Center popup that shows a fixed layout and closes when the btn_close view is tapped.
 */
package tv.velnelin.live.me.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.me.R

class LiveDataRulesPopup (context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.live_data_rules
    override fun onCreate() {
        super.onCreate()
        // The !! throws if the layout has no btn_close view.
        findViewById<TextView>(R.id.btn_close)!!.setOnClickListener {
            dismiss()
        }
    }
}
