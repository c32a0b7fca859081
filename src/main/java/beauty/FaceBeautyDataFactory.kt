package beauty

import android.content.Context
import com.faceunity.core.model.facebeauty.FaceBeauty
import com.faceunity.nama.infe.AbstractFaceBeautyDataFactory

/**
 * Beauty settings behind the live screen's beauty panel. The panel edits [onInnerEventListenerImpl],
 * the one FaceBeauty model the live screen hands to the render kit.
 */
class FaceBeautyDataFactory(val context: Context, val listener: FaceBeautyListener) :
    AbstractFaceBeautyDataFactory() {

    /** Told about panel events; the live screen needs none of them. */
    interface FaceBeautyListener

    companion object {
        /** The shared beauty model. */
        @JvmField
        val onInnerEventListenerImpl: FaceBeauty = FaceBeauty()
    }
}
