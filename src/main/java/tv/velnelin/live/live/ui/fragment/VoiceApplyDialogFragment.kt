package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R

/**
 * Voice room: the viewer's "apply for a mic seat" sheet. The apply button closes the sheet and
 * runs the listener set with [setOnApplyClick] (not kept across recreation, like the sibling
 * sheets).
 */
class VoiceApplyDialogFragment : BaseBottomSheetDialogFragment() {

    private var onApplyClick: (() -> Unit)? = null

    fun setOnApplyClick(listener: () -> Unit) {
        onApplyClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.live_dialog_voice_apply, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.btn_voice_apply).setOnClickListener {
            dismiss()
            onApplyClick?.invoke()
        }
    }
}
