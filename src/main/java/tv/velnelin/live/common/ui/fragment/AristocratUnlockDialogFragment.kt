/*
 * Shows a full-screen dialog describing an aristocrat unlock, built from an AristocratsUnlockInfo
 * passed as a Parcelable argument. newInstance stores the info and onCreate reads it back.
 * onViewCreated fills the icon, title, event tip, contact row and privilege list from it, and
 * wires the close, contact and detail buttons. The companion also exposes static forms of those
 * three click actions. onDismiss passes the dismissal on to the base class's mOnDismissListener.
 */
package tv.velnelin.live.common.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import coil.load
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tencent.qcloud.tuicore.util.ContactUtils
import com.therouter.TheRouter
import databinding.CommonFragmentAristocratUnlockBinding
import databinding.CommonItemAristocratUnlockBinding
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.R
import tv.velnelin.live.common.bean.AristocratsUnlockInfo

class AristocratUnlockDialogFragment : BaseDialogFragment(R.layout.common_fragment_aristocrat_unlock) {

    private val viewBinding: CommonFragmentAristocratUnlockBinding by com.hi.dhl.binding.viewbind.FragmentViewBinding(
        CommonFragmentAristocratUnlockBinding::class.java,
        this
    )

    /**
     * Null when no info was passed; every use below is null-guarded, so the dialog then shows its
     * static layout with no privilege items.
     */
    private var aristocratsUnlockInfo: AristocratsUnlockInfo? = null

    companion object {
        private const val ARG_DATA = "data"

        @JvmStatic
        fun newInstance(
            aristocratsUnlockInfo: AristocratsUnlockInfo?
        ): AristocratUnlockDialogFragment {
            val fragment = AristocratUnlockDialogFragment()
            val bundle = Bundle()
            // A null info is stored as is and reads back as null in onCreate.
            bundle.putParcelable(ARG_DATA, aristocratsUnlockInfo)
            fragment.arguments = bundle
            return fragment
        }

        /** Static forms of the close, contact-us and detail click lambdas of onViewCreated (AristocratUnlockAction). */
        @JvmStatic fun primaryAction(f: AristocratUnlockDialogFragment): Any = f.dismiss()
        /**
         * Returns Unit when there is no info, otherwise the value of startChatActivity, hence the
         * Any return type.
         */
        @JvmStatic fun secondaryAction(f: AristocratUnlockDialogFragment): Any = with(f) {
            aristocratsUnlockInfo?.let {
                ContactUtils.startChatActivity(
                    aristocratsUnlockInfo?.contactUs?.id.toString(), 1, aristocratsUnlockInfo?.contactUs?.name, ""
                )
            } ?: Unit
        }
        /**
         * Opens the detail page only for a non-empty detailUrl, routing to the WebViewActivity
         * path with the title bar hidden, fullscreen on and webView_from_type 1. The trailing Unit
         * fixes the return value either way.
         */
        @JvmStatic fun defaultAction(f: AristocratUnlockDialogFragment): Any = with(f) {
            if (!aristocratsUnlockInfo?.detailUrl.isNullOrEmpty()) {
                TheRouter.build("/module_common/WebViewActivity")
                    .withBoolean("webview_not_title_bar", true)
                    .withString("webview_url", aristocratsUnlockInfo?.detailUrl)
                    .withBoolean("webview_fullscreen", true)
                    .withInt("webView_from_type", 1)
                    .navigation()
            }
            Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            aristocratsUnlockInfo = it.getParcelable(ARG_DATA)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnClose.setOnClick {
            dismiss()
        }
        // Assigning the paint flags underlines the contact text.
        viewBinding.tvContactUs.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // 联系客服
        viewBinding.tvContactUs.setOnClick {
            // The contact row is hidden when contactUs is null, so this tap is normally reachable
            // only when a contact is present. The contact's id is passed as a string, with the
            // fixed argument 1 and an empty last argument.
            aristocratsUnlockInfo?.let {
                ContactUtils.startChatActivity(
                    aristocratsUnlockInfo?.contactUs?.id.toString(),
                    1,
                    aristocratsUnlockInfo?.contactUs?.name,
                    ""
                )
            }
        }
        aristocratsUnlockInfo?.let { info ->

            viewBinding.ivIcon.load(info.icon)
            viewBinding.tvTitle.text = info.title
            // Event 0 selects string_1900, and any other value selects string_2360.
            if (info.event == 0) {
                viewBinding.tvEventTip.text = getString(R.string.string_1900)
            } else {
                viewBinding.tvEventTip.text = getString(R.string.string_2360)
            }
            //非none就显示ContactUs按钮
            if (info.contactUs != null) {
                viewBinding.contactUsLayout.show()
            } else {
                viewBinding.contactUsLayout.hide()
            }
        }
        // 打开详情网页
        viewBinding.btnDetail.setOnClick {
            // This is the same navigation as defaultAction; a missing or empty detailUrl makes the
            // tap do nothing.
            if (!aristocratsUnlockInfo?.detailUrl.isNullOrEmpty()) {
                TheRouter.build("/module_common/WebViewActivity")
                    .withBoolean("webview_not_title_bar", true)
                    .withString("webview_url", aristocratsUnlockInfo?.detailUrl)
                    .withBoolean("webview_fullscreen", true)
                    .withInt("webView_from_type", 1)
                    .navigation()
            }
        }

        // Lays the privileges out vertically with a divider, binding each Privileges item's icon
        // and title into common_item_aristocrat_unlock.
        viewBinding.rvPrivileges.linear().divider {
            setDivider(20, true)
        }.setup {
            addType<AristocratsUnlockInfo.Privileges>(R.layout.common_item_aristocrat_unlock)
            onBind {
                val model = getModel<AristocratsUnlockInfo.Privileges>()
                val binding = getBinding<CommonItemAristocratUnlockBinding>()
                binding.ivIcon.load(model.icon)
                binding.tvTitle.text = model.title
            }
        }
        // The models are set after setup, which builds the adapter; a null info or a null
        // privileges list hands null to the adapter.
        viewBinding.rvPrivileges.bindingAdapter.models = aristocratsUnlockInfo?.privileges
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Stretches the window to the full screen over a transparent background, so only the
            // layout's own drawing is visible.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * After the base handling, also notifies the listener held in the base class, if one is set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.onDismiss(dialog)
    }
}
