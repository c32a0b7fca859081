/*
 * Runnable that bundles six different actions behind an integer type code. It casts the untyped
 * target to the class that branch expects and passes controllerId to it as an int argument, so a
 * target of the wrong class for the code throws ClassCastException when the task runs. Type 0
 * hands a recorder's muxer to its encoder session and starts the encoder that VideoRecordInitTask
 * configured. Any type outside 0 to 4 deducts controllerId from a gift balance.
 */
package app.video.recorder

import com.google.android.material.sidesheet.SideSheetBehavior
import com.yy.yyeva.util.a_2
import app.dispatch2.TypefaceLoader
import tv.velnelin.live.base.utils.KeyboardHeightCallback
import tv.velnelin.live.base.utils.KeyboardUtilInvokeAbove31
import tv.velnelin.live.live.ui.fragment.GiftDialogFragment
import tv.velnelin.live.live.ui.vm.GiftViewModel

internal class RecordDispatchTask(
    private val controllerId: Int,
    private val other: Any,
    private val type: Int,
) : Runnable {

    /**
     * Takes the target first; both constructors build the same task.
     */
    constructor(other: Any, controllerId: Int, type: Int) : this(controllerId, other, type)

    override fun run() {
        when (type) {
            1 -> {
                val fontResult = other as TypefaceLoader.FontRetrievalListener
                fontResult.onFontRetrievalFailed(controllerId)
            }
            2 -> {
                val sideSheetBehavior = other as SideSheetBehavior<*>
                SideSheetBehavior.b(sideSheetBehavior, controllerId)
            }
            3 -> {
                val keyboardHeightCallback = other as KeyboardHeightCallback
                KeyboardUtilInvokeAbove31.dispatchHeight(controllerId, keyboardHeightCallback)
            }
            4 -> {
                val giftDialogFragment = other as GiftDialogFragment
                GiftDialogFragment.onTargetGiftSelected(giftDialogFragment, controllerId)
            }
            0 -> {
                val recorder = other as CodecRecorder
                val listener = recorder.listener
                // With no session on the recorder, the muxer is never read and nothing is started.
                if (listener != null) {
                    // When a session exists, recorder.muxer must already be set, or this throws
                    // NullPointerException.
                    val muxer = recorder.muxer!!
                    a_2.c(VideoRecordInitTask.TAG, "startVideoCodecRecord $controllerId")
                    listener.muxer = muxer
                    // The muxer is assigned before the codec is started; if the session has no
                    // codec, the assignment is the only change.
                    listener.codec?.let {
                        it.start()
                        a_2.c(VideoRecordInitTask.TAG, "startVideoCodecRecord mediaCodec start")
                    } ?: run {
                        a_2.a(VideoRecordInitTask.TAG, "startVideoCodecRecord mediaCodec null")
                    }
                }
                a_2.c("EvaMediaRecorder", "startCodecRecord mediaCode start")
            }
            else -> {
                val giftViewModel = other as GiftViewModel
                // Here controllerId serves as an amount, and an amount of zero or less leaves the
                // balance untouched.
                if (controllerId > 0) {
                    var targetValue = giftViewModel.balanceValue.value ?: 0.0
                    targetValue -= controllerId
                    // A missing balance counts as 0.0, and the result is floored at zero: 3.0
                    // minus 5 posts 0.0, while 10.0 minus 4 posts 6.0.
                    if (targetValue < 0) targetValue = 0.0
                    giftViewModel.balanceValue.postValue(targetValue)
                }
            }
        }
    }
}
