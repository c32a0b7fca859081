package coil.decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * Source wrapper that remembers the exception a read threw in [b] (and rethrows it), so a decoder
 * can tell a broken stream from undecodable data. [kind] only tells the two call sites apart
 * (0: BitmapFactory decode, 1: SourceBitmapDecoder); both behave the same.
 */
class d_2(delegate: Source, val kind: Int) : ForwardingSource(delegate) {
    @JvmField
    var b: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            b = e
            throw e
        }
    }
}
