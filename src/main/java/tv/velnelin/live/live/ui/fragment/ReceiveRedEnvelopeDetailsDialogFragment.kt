/*
 * Shows a dialog listing who received diamonds for one liveId and redPacketId, with the receivers
 * in a list and a summary header above it. onCreate reads both ids from the arguments.
 * onViewCreated then asks the DiamondActivityViewModel, which is shared with the host activity,
 * for the details and observes its diamondRainInfo. onReceiveDiamondDetails turns each ResultState
 * into either an error toast or a filled list and header.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ReceiveDiamondDetails
import tv.velnelin.live.live.bean.ReceiveDiamondInfo
import app.binding.ItemTextBinding
import tv.velnelin.live.live.databinding.LiveFragmentReceiveRedEnvelopeDetailBinding
import tv.velnelin.live.live.ui.vm.DiamondActivityViewModel

class ReceiveRedEnvelopeDetailsDialogFragment :
    BaseDialogFragment(R.layout.fragment_receive_red_envelope_details) {
    private val viewBinding: LiveFragmentReceiveRedEnvelopeDetailBinding by FragmentViewBinding(
        LiveFragmentReceiveRedEnvelopeDetailBinding::class.java,
        this
    )
    private val mViewModel: DiamondActivityViewModel by activityViewModels()
    /**
     * Both ids stay 0 when there are no arguments or a key is missing, and they are then passed
     * unchanged to receiveDiamondDetails.
     */
    private var liveId = 0
    private var redPacketId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        if (arguments != null) {
            liveId = arguments.getInt(ARG_LIVE_ID, 0)
            redPacketId = arguments.getInt(ARG_RED_PACKET_ID, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // With both flags off, a back press or an outside tap does nothing, so the icon click
        // handler is the only way to close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // The transparent window background and WRAP_CONTENT size mean only the layout's
            // content is drawn, at its own size.
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.icon.setOnClickListener {
            dismiss()
        }

        // The request is issued each time the view is created, so a recreated view requests the
        // details again.
        mViewModel.receiveDiamondDetails(liveId, redPacketId)

        observeData(mViewModel.diamondRainInfo, this, ::onReceiveDiamondDetails)
        viewBinding.recyclerView.linear().setup {
            addType<ReceiveDiamondInfo> {
                R.layout.item_text
            }
            onBind {
                val model = getModel<ReceiveDiamondInfo>()
                // Ranks are 1-based, so the model at position 0 shows "1".
                val text = modelPosition + 1
                val binding = ItemTextBinding.bind(itemView)
                binding.run {
                    imageView.let { ivLucky ->
                        subtitleText.text = text.toString()
                        titleText.text = model.userInfo?.name
                        textImage.text = model.diamonds.toString()
                        // Both branches are needed because recycled rows keep the visibility set
                        // for their previous model; a null or false isLucky hides the marker.
                        if (model.isLucky == true) {
                            show(ivLucky)
                        } else {
                            hide(ivLucky)
                        }
                    }
                }
            }
        }
    }

    /**
     * The error is checked first, so a state carrying both an error and data only shows the toast,
     * and a state with neither changes nothing.
     */
    private fun onReceiveDiamondDetails(resultState: ResultState<ReceiveDiamondDetails>) {
        val data = resultState.data
        val error = resultState.error
        when {
            error != null -> {
                // HTTP errors and unknown-host failures share one generic message, while any other
                // error shows its own message, which may be null.
                val errorMessage = when (error) {
                    is HttpException,
                    is UnknownHostException -> "network failure"
                    else -> error.message
                }
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }

            data != null -> {
                // Each successful result replaces the whole list with data.list.
                viewBinding.recyclerView.models = data.list
                // The avatar and title only change when both diamondInfo and its userInfo are
                // present, and avatar_url_72 is used whenever it is non-null, else avatar.
                data.diamondInfo?.userInfo?.let { userInfo ->
                    viewBinding.avatar.setAvatar((userInfo.avatar_url_72 ?: userInfo.avatar))
                    viewBinding.title.text = userInfo.name
                }
                // The header shows used/total counts, so 3 used of 10 reads "3/10"; a null
                // diamondInfo prints "null/null".
                viewBinding.leftBadge.text = "${data.diamondInfo?.used}/${data.diamondInfo?.total}"
                viewBinding.rightBadge.text = "${data.diamondInfo?.usedDiamonds}/${data.diamondInfo?.diamonds}"
            }
        }
    }

    companion object {
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_RED_PACKET_ID = "redPacketId"
    }
}
