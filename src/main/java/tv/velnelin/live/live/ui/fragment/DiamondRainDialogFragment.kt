/*
 * Plays a full-screen diamond rain on a TextureView and turns grabs into receive requests. The
 * DiamondActivityInfo from the arguments decides how many drops fall. initView builds a RainHolder
 * and a RedPacketRender for them, and the holder's grab callback calls setEnvelopeGrabListener,
 * which submits the receive through the shared view model. The answer arrives on
 * redEnvelopeConfigList, and onSubmitDiamondRainReceive either reports the failure on the
 * liveDiamondBoxStatus bus or opens DiamondRainResultDialogFragment; both paths cancel
 * countDownJob and dismiss. onDestroyView halts the renderer and cancels the job again.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import gift.rain.RainHolder
import kotlinx.coroutines.Job
import model.RainDropItem
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.databinding.LiveFragmentDiamondRainBinding
import tv.velnelin.live.live.diamondrain.RedPacketRender
import tv.velnelin.live.live.ui.vm.DiamondActivityViewModel

class DiamondRainDialogFragment : BaseDialogFragment(R.layout.live_fragment_diamond_rain) {
    internal val viewModel: DiamondActivityViewModel by activityViewModels()
    val viewBinding: LiveFragmentDiamondRainBinding by viewbind()
    @JvmField var diamondBoxCount: Int = 0
    /**
     * Cancelled on every outcome of the receive request and when the view is destroyed.
     */
    @JvmField var countDownJob: Job? = null
    @JvmField var receiveDiamondIndexList: MutableList<Int> = ArrayList()
    /**
     * A request is only submitted while this is non-null, which the error path relies on when it
     * reads status with !!.
     */
    internal var currentDiamondData: DiamondActivityInfo? = null
    internal lateinit var redPacketViewHelper: RainHolder

    companion object {
        private const val ARG_DIAMOND_INFO = "diamondInfo"
    }

    private fun initViewModel() {
        observeData(viewModel.redEnvelopeConfigList, this) {
            onSubmitDiamondRainReceive(it)
        }
    }

    internal fun onSubmitDiamondRainReceive(result: ResultState<DiamondActivityInfo>) {
        result.error?.let {
            // HTTP and unknown-host failures, and a NetworkError carrying ERROR_CODE, show the
            // localized network_failure text; any other error shows its own message.
            val errorMessage = when (it) {
                is HttpException, is UnknownHostException -> getString(R.string.network_failure)
                is Errors.NetworkError -> {
                    when (it.code) {
                        Errors.ErrorCodes.ERROR_CODE -> {
                            getString(R.string.network_failure)
                        }

                        else -> {
                            it.message
                        }
                    }
                }

                else -> {
                    it.message
                }
            }
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            // A NetworkError with code 11007 reports status 0, and every other failure reports the
            // box's current status; the received count is 0 in both cases.
            if (it is Errors.NetworkError && it.code == 11007) {
                LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus").post(Pair(0, 0))
            } else {
                LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus").post(Pair(currentDiamondData!!.status, 0))
            }
            countDownJob?.cancel()
            // dismissAllowingStateLoss avoids an exception if the state has already been saved
            // when the result arrives.
            dismissAllowingStateLoss()
            return
        }
        result.data?.let {
            // Server status 2 becomes 0 for the result dialog and any other value becomes 1, e.g.
            // status 3 gives 1; the raw status is passed as well.
            val status = if (it.status == 2) 0 else 1
            val resultDialog = DiamondRainResultDialogFragment.newInstance(status, it.liveID, it.redPacketId, it.diamonds, it.status)
            // Shown through parentFragmentManager rather than this dialog's own manager, since
            // this dialog is dismissed right after.
            resultDialog.show(parentFragmentManager, "DiamondRainResultDialogFragment")
            countDownJob?.cancel()
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        val activity = this.activity
        redPacketViewHelper = RainHolder().apply {
            this.activity = activity
            this.dialogFragment = this@DiamondRainDialogFragment
            this.container = viewBinding.frame
        }
        redPacketViewHelper.renderer?.halt()
        currentDiamondData?.let {
            val diamondList = ArrayList<RainDropItem>()
            val rainList = it.diamondRainlist
            val count = rainList?.size ?: 0
            // Use the configured drops, or 51 default ones when none are configured
            if (count > 0) {
                // Configured entries keep their own index, with -1 for a null entry: indexes [4,
                // 7, null] give drops 4, 7 and -1. The fallback range 0..50 is inclusive.
                for (i in 0..<count) {
                    val d = RainDropItem()
                    d.index = rainList?.get(i)?.index ?: -1
                    diamondList.add(d)
                }
            } else {
                for (i in 0..50) {
                    val d = RainDropItem()
                    d.index = i
                    diamondList.add(d)
                }
            }
            val helper = redPacketViewHelper
            // isStarted ensures the texture view and renderer are created only once per holder.
            if (!helper.isStarted && diamondList.isNotEmpty()) {
                helper.isStarted = true
                // Grabs detected by the holder call back into setEnvelopeGrabListener.
                helper.grabListener = this::setEnvelopeGrabListener
                Log.i("xyz", "gift rain create textureView")
                val context = helper.activity
                val textureView = TextureView(context)
                helper.textureView = textureView
                // Every touch on the rain is handed to the holder together with the drop list.
                textureView.setOnTouchListener { _, event -> helper.handleTouch(event, diamondList) }
                // Non-opaque, so content behind the transparent dialog window shows through
                // between drops.
                textureView.isOpaque = false
                helper.container.addView(textureView)
                // The renderer is sized by the drop count, reports state changes to the holder,
                // and is registered as the surface texture listener before it starts.
                val renderer = RedPacketRender(context.resources, diamondList.size)
                helper.renderer = renderer
                renderer.setOnStateChangeListener(helper::onRenderStateChanged)
                textureView.surfaceTextureListener = renderer
                renderer.start()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentDiamondData = it.getParcelable(ARG_DIAMOND_INFO)
        }
    }

    /**
     * Submits the live id, packet id and user id from currentDiamondData; the result comes back
     * through redEnvelopeConfigList.
     */
    private fun setEnvelopeGrabListener(index: Int) {
        currentDiamondData?.let {
            viewModel.submitveReceiveDiamond(it.liveID, it.redPacketId, it.userID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Builds the rain first, then starts observing receive results.
        initView()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onDestroyView() {
        // Stops the renderer before the view and its texture are torn down.
        redPacketViewHelper.renderer?.halt()
        countDownJob?.cancel()
        super.onDestroyView()
    }
}
