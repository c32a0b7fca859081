/*
 * Decodes an image source into a BitmapDrawable for Coil without resizing to the request. A bounds
 * pass reads the header through a peek, then a full decode reads the same buffered data. The full
 * decode honours the request's colour space, premultiplied flag and optional densities.
 */
package tv.velnelin.live.base.utils

import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.graphics.drawable.toDrawable
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.decode.d_2
import coil.request.Options
import okio.buffer

/**
 * 不依赖目标尺寸的 Bitmap 解码器，可指定 inDensity / inTargetDensity。
 */
class SourceBitmapDecoder(
    val source: ImageSource,
    val options: Options,
    val density: Int?,
    val targetDensity: Int?,
) : Decoder {

    override suspend fun decode(): DecodeResult {
        val opts = BitmapFactory.Options()

        // 1. 获取源数据（流）
        val drawStream = source.source()

        // 包装源流，读取过程中发生的异常记录在 b 中
        val countingSource = d_2(drawStream, 1)

        // 2. 只解析尺寸 inJustDecodeBounds = true
        val peek = countingSource.buffer()
        opts.inJustDecodeBounds = true
        // The peek leaves the buffered bytes unread, so the full decode still starts at the first
        // byte.
        BitmapFactory.decodeStream(peek.peek().inputStream(), null, opts)
        // A read failure during the bounds pass is rethrown here, before the full decode is
        // attempted.
        countingSource.b?.let { throw it }

        opts.inJustDecodeBounds = false // 解码完整 Bitmap
        opts.inMutable = false

        // SDK 26+ 色彩空间
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            options.colorSpace?.let { opts.inPreferredColorSpace = it }
        }
        opts.inPremultiplied = options.premultipliedAlpha

        // 密度处理
        if (density != null) opts.inDensity = density
        // Each density is set only when given. BitmapFactory scales when both are non-zero and
        // differ, since inScaled defaults to true.
        if (targetDensity != null) opts.inTargetDensity = targetDensity

        // 3. 执行解码，完成后关闭流
        var bitmap = peek.use { BitmapFactory.decodeStream(it.inputStream(), null, opts) }

        countingSource.b?.let { throw it }

        if (bitmap == null) {
            throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
        }

        val drawable = bitmap.toDrawable(options.context.resources)

        // 是否经过采样或缩放
        val isSampled = opts.inSampleSize > 1 ||
            (opts.inScaled && opts.inDensity != 0 && opts.inTargetDensity != 0 && opts.inDensity != opts.inTargetDensity)

        // Example: inDensity 160 with inTargetDensity 480 marks the result as sampled. With
        // neither density given it is not sampled, since inSampleSize is never set here.
        return DecodeResult(drawable, isSampled)
    }
}
