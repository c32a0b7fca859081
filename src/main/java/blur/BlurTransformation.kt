/*
 * Produces a blurred copy of a bitmap. It first draws the input at one third of its width and
 * height into a new bitmap, then runs RenderScript's blur intrinsic over that smaller bitmap. The
 * result keeps the reduced size, and the size argument is not used.
 */
package blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import coil.size.Size

import transform.Transformation

class BlurTransformation(
    private val context: Context,
    private val radius: Float,
) : Transformation {
    override val cacheKey: String

    init {
        require(radius.toDouble() in 0.0..25.0) { "radius must be in [0, 25]." }
        val name = BlurTransformation::class.java.name
        // The key combines the class name, radius and sampling factor, so instances with different
        // radii never share a cached result.
        cacheKey = "$name-$radius-${SAMPLING}"
    }

    @Suppress("DEPRECATION")
    override fun transform(input: Bitmap, size: Size): Bitmap {
        // Downscale first so the blur runs on a smaller bitmap, then blur it in place
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Truncated to whole pixels: a 300x200 input gives 100x66 (200 / 3 = 66.67).
        val scaledWidth = (input.width / SAMPLING).toInt()
        val scaledHeight = (input.height / SAMPLING).toInt()
        val config = input.config
        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling by 1/3 makes the full input, drawn at the origin, fill exactly the smaller
        // bitmap.
        val scale = 1 / SAMPLING
        canvas.scale(scale, scale)
        canvas.drawBitmap(input, 0f, 0f, paint)
        var rs: RenderScript? = null
        var inputAllocation: Allocation? = null
        var outputAllocation: Allocation? = null
        var theIntrinsic: ScriptIntrinsicBlur? = null
        try {
            rs = RenderScript.create(context)
            inputAllocation = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            // The output takes the input's type, so copying it back fits the same bitmap.
            outputAllocation = Allocation.createTyped(rs, inputAllocation.type)
            theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            theIntrinsic.setRadius(radius)
            theIntrinsic.setInput(inputAllocation)
            theIntrinsic.forEach(outputAllocation)
            outputAllocation.copyTo(bitmap)
        } finally {
            // Release runs even when an earlier step threw, and a null object was never created.
            rs?.destroy()
            inputAllocation?.destroy()
            outputAllocation?.destroy()
            theIntrinsic?.destroy()
        }
        return bitmap
    }

    companion object {
        private const val SAMPLING = 3.0f
    }
}
