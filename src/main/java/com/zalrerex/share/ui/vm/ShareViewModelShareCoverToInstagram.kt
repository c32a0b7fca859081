/*
 * Loads the requested image into a square bitmap and stamps the app logo near its top-left corner.
 * It saves the result under the app's files directory and passes its URI to the share router for
 * Instagram. The callback runs exactly once on each path.
 */
package com.zalrerex.share.ui.vm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.content.res.Resources
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.zalrerex.share.R
import com.zalrerex.share.ShareComposer
import com.tencent.qcloud.tuicore.util.FileUtil
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.utils.BitmapUtils

/**
 * 分享海报到instagram
 */
suspend fun ShareViewModel.shareCoverToInstagram(activity: Activity, request: ImageRequest, callback: () -> Unit) {
    val mSize = activity.dpToPx(328f)
    val loader = activity.imageLoader
    // A failed or non-success load yields null, which skips drawing and sharing, so only the
    // callback then runs.
    val gzBitMap = (loader.execute(request) as? SuccessResult)?.drawable?.toBitmap(mSize, mSize)
    val scaleBitMap = BitmapFactory.decodeResource(activity.resources, R.drawable.icon_square_logo)
    val density = Resources.getSystem().displayMetrics.density
    // Converts dp to pixels with rounding; at density 2.0, 20 dp gives 40.5, which is truncated to
    // 40 px.
    val finalLeft = (20 * density + 0.5f).toInt()
    val finalTop = (16 * density + 0.5f).toInt()
    gzBitMap?.let {
        val result =
            Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        try {
            canvas.drawBitmap(it, 0F, 0F, paint)
        } catch (e: Exception) {
            e.message!!
        }
        val left = finalLeft
        val top = finalTop
        // The logo is drawn unscaled at its decoded size; a null decode leaves the image without
        // it.
        scaleBitMap?.let { bitmap ->
            canvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
        }
        canvas.save()
        canvas.restore()

        val path = BitmapUtils.saveBitmap(activity, result, activity.filesDir.toString(), "share.jpg")
        // This early return still runs the callback first.
        if (path == null) {
            Toast.makeText(activity, "Sharing failed", Toast.LENGTH_SHORT).show()
            callback()
            return
        } else {
            shareRouter.share(
                activity,
                ShareComposer.TYPE_INSTAGRAM,
                null,
                null,
                FileUtil.getUriFromPath(path)
            )
        }
    }
    // Reached after the share is started or when the image failed to load.
    callback()
}
