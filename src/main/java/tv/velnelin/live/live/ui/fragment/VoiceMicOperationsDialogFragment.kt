/*
 * Bottom sheet that turns two button taps into the caller's callbacks. The caller sets both
 * listeners through the setters before showing it, and onViewCreated reads the muted flag from the
 * arguments to choose the mute button's label.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R

/**
 * Voice room: actions of the viewer's own mic seat, mute/unmute ("arg_is_muted": nonzero = muted,
 * so the button offers unmute) and leave the mic. Each action closes the sheet first.
 */
class VoiceMicOperationsDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The listeners exist only in this instance. A sheet the system rebuilds has them null, so its
     * buttons then only dismiss it.
     */
    private var onMuteClick: (() -> Unit)? = null
    private var onOffMicClick: (() -> Unit)? = null

    fun setOnMuteClick(listener: () -> Unit) {
        onMuteClick = listener
    }

    fun setOnOffMicClick(listener: () -> Unit) {
        onOffMicClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.live_dialog_voice_mic_operations, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle and a missing key both give 0 (not muted), so the button then
        // offers mute.
        val isMuted = arguments?.getInt("arg_is_muted", 0) ?: 0
        view.findViewById<TextView>(R.id.btn_voice_mic_mute).apply {
            text = getString(if (isMuted != 0) R.string.mic_unmute else R.string.mic_mute)
            setOnClickListener {
                dismiss()
                onMuteClick?.invoke()
            }
        }
        view.findViewById<TextView>(R.id.btn_voice_mic_off).setOnClickListener {
            dismiss()
            onOffMicClick?.invoke()
        }
    }
}
