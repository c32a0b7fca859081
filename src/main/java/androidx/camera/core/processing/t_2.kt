/*
 * Consumer whose accept behaviour is fixed by mode at construction. Mode 0 reads target as a map
 * from OutputConfig to edges and, per entry, derives a rotation from the input and hands an n_2
 * built from it to w_2.c; otherwise the input goes to target's c.
 */
package androidx.camera.core.processing

import androidx.camera.core.I0_2
import androidx.camera.core.impl.utils.w_2
import androidx.camera.core.impl.utils.x_2
import androidx.core.util.Consumer
import androidx.window.layout.E_2
import kotlinx.coroutines.channels.d_2
import surface.OutputConfig

class t_2 : Consumer<Any?> {
    val target: Any?
    // 0 updates every output from the incoming info, any other value forwards to the channel.
    val mode: Int

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    override fun accept(input: Any?) {
        when (mode) {
            0 -> {
                val outputs = target as Map<*, *>
                val info = input as I0_2
                for ((key, value) in outputs) {
                    // Example: b() 90 and rotationDegrees 270 give -180, and a mirrored output
                    // turns that into 180.
                    var rotation = info.b() - (key as OutputConfig).rotationDegrees()
                    if (key.isMirrored()) {
                        rotation = -rotation
                    }
                    val normalized = x_2.f(rotation)
                    val edge = value as q_2
                    // In mode 0, running n_2 calls updateTransformation on the edge with this
                    // value and -1.
                    w_2.c(n_2(normalized, edge, -1, 0))
                }
            }

            else -> (target as d_2).c(input as E_2)
        }
    }

}
