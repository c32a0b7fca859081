/*
 * A Coil decoder factory that passes each fetched source to SourceBitmapDecoder, along with the
 * optional width and height given at construction.
 */
package tv.velnelin.live.base.utils

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

class SizedDecoderFactory(private val width: Int? = null, private val height: Int? = null) :
    Decoder.Factory {

    override fun create(
        result: SourceResult,
        options: Options,
        imageLoader: ImageLoader
    ): Decoder {
        return SourceBitmapDecoder(result.source, options, width, height)
    }

    /**
     * Equality ignores width and height, so all instances equal one another; hashCode uses the
     * class hash to match.
     */
    override fun equals(other: Any?) = other is SizedDecoderFactory

    override fun hashCode() = SizedDecoderFactory::class.java.hashCode()
}
