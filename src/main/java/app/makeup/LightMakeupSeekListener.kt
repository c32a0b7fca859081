package app.makeup

import com.faceunity.nama.control.LightMakeupControlView
import com.faceunity.nama.seekbar.DiscreteSeekBar

class LightMakeupSeekListener(val controlView: LightMakeupControlView) : DiscreteSeekBar.c_2() {

    override fun a(discreteSeekBar: DiscreteSeekBar?, i: Int, fromUser: Boolean) {
        // Only user-driven changes are handled; progress set from code returns here without
        // reading the data factory.
        if (!fromUser) return
        val min = discreteSeekBar!!.min
        val type: Any = controlView.mDataFactory.getItems()[controlView.mDataFactory.getCurrentIndex()]
        // The selected item is never of the type this listener expects.
        throw ClassCastException()
    }

}
