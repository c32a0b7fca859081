/*
 * Center popup that shows the diamond count it was given and closes when its label is tapped,
 * first showing a toast.
 */
package tv.velnelin.live.me.widget

import android.content.Context
import android.widget.Toast
import com.lxj.xpopup.core.CenterPopupView
import app.ui.binding.TagItemBinding
import tv.velnelin.live.me.R

class PaySuccessPopup(context: Context, private val diamond: Int) : CenterPopupView(context) {

    private lateinit var viewBinding : TagItemBinding
    override fun getImplLayoutId(): Int = R.layout.tag_item

    override fun onCreate() {
        super.onCreate()
        viewBinding = TagItemBinding.bind(popupImplView)
    }

    override fun onShow() {
        super.onShow()
        // The count is written again on every show, but it never changes after construction.
        viewBinding.tivIcon.text = diamond.toString()
        viewBinding.tvTagLabel.setOnClickListener {
            // The toast is created before dismiss, using the popup's context.
            Toast.makeText(context, context.getString(R.string.wil_please_reflect_on_txn_later), Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }
}
