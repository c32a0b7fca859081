/*
 * Maps an integer kind to an action run against a single payload when the callback is invoked, so
 * one class can serve as many different zero-argument callbacks. Kinds 0 to 28 each pick a branch,
 * and every other value, negatives included, falls to a final default. Most branches cast the
 * payload and delegate to one static method on a UI class. Kind 8 cancels pending system jobs,
 * runs one shared statement on the payload's database and then schedules again. Kind 9 decodes a
 * bitmap in three passes over one buffered stream: bounds, EXIF orientation, then pixels. It
 * chooses config, sample size and density scaling, then redraws the image when it must be flipped
 * or rotated.
 */
package app.dispatch

import tv.velnelin.live.live.ui.fragment.Callbacks.ZeroArgFunction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.work.impl.C_2
import androidx.work.impl.S
import androidx.work.impl.Schedulers
import androidx.work.impl.utils.d_2
import bitmapconfig.BitmapConfigCompat
import bitmapoptions.BitmapOptionsCompat
import coil.decode.ExifOrientationPolicy
import coil.decode.DecodeResult
import coil.decode.n_2
import coil.decode.ResourceMetadata
import coil.size.Scale
import com.faceunity.nama.control.BodyBeautyControlView
import exif.ExifInputStream
import jobscheduler.JobSchedulerProvider
import jobscheduler.SystemJobs
import live.guide.BottomGuideProvider
import live.guide.MiddleGuideProvider
import live.guide.TopGuideProvider
import overlay.LiveWatchOverlayController
import okio.buffer
import rtc.RtcListenerAdapter
import tv.velnelin.live.activity.bean.TaskCenterInfo
import tv.velnelin.live.activity.ui.fragment.TaskCenterFragment
import tv.velnelin.live.activity.ui.view.LuxuryGiftPackagePopup
import tv.velnelin.live.base.ui.widget.MarqueeTextView
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.common.ui.fragment.AdminPermissionDialogFragment
import tv.velnelin.live.common.ui.fragment.AppRulesFragment
import tv.velnelin.live.common.ui.popup.AgencySettlementSuccessPopup
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import tv.velnelin.live.common.ui.widget.CommonInputItemView
import tv.velnelin.live.home.ui.activity.GameListActivity
import tv.velnelin.live.home.ui.activity.NewHomeRankActivity
import tv.velnelin.live.home.ui.fragment.HomeNewGameListFragment
import tv.velnelin.live.live.manager.LivePortraitManager
import tv.velnelin.live.live.ui.activity.LiveWatchActivity
import tv.velnelin.live.live.ui.fragment.AnchorVideoLiveFragment
import tv.velnelin.live.live.ui.fragment.AnchorWishAudienceDialogFragment
import tv.velnelin.live.live.ui.fragment.AnchorWishAudienceMainFragment
import tv.velnelin.live.live.ui.fragment.AnchorWishSettingDialogFragment
import tv.velnelin.live.live.ui.fragment.AudienceAdminDialogFragment
import tv.velnelin.live.live.ui.fragment.BaseUserInfoFragment
import tv.velnelin.live.live.ui.fragment.CountrySelectionDialogFragment
import tv.velnelin.live.live.ui.popup.DispatchAction
import tv.velnelin.live.me.widget.SelectAccountPopup
import tv.velnelin.live.me.widget.WithDrawSuccessPopup
import utils.CommonUtils
import tv.velnelin.live.live.ui.fragment.Callbacks
import coil.size.Size

// Zero-argument callback; [kind] selects the work done with [payload].
class SwitchedAction(@JvmField val payload: Any?, @JvmField val kind: Int) : ZeroArgFunction {
    /**
     * Each call reads kind again. The cast in each branch throws if payload has another type, and
     * a null payload fails these non-null casts too. Branches that only cause a side effect end in
     * Unit so the callback always returns a value.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SelectAccountPopup.confirmSelection(payload as SelectAccountPopup)
            1 -> WithDrawSuccessPopup.copyContactToClipboard(payload as WithDrawSuccessPopup)
            2 -> {
                (payload as TopGuideProvider).guide?.dismiss()
                Unit
            }
            3 -> {
                (payload as MiddleGuideProvider).guide?.dismiss()
                Unit
            }
            4 -> {
                (payload as BottomGuideProvider).popup?.invoke()
                Unit
            }
            5 -> AgencySettlementSuccessPopup.openAgencyWebPage(payload as AgencySettlementSuccessPopup)
            6 -> BubblePopupGuide.dismissGuide(payload as BubblePopupGuide)
            7 -> {
                // The call's result is discarded, so this kind always yields Unit.
                d_2.a(payload as C_2)
                Unit
            }
            8 -> {
                val workManagerImpl = payload as S
                val workDatabase = workManagerImpl.d
                val sdkInt = Build.VERSION.SDK_INT
                val context = workManagerImpl.b
                // On API 34 and above, every job from the provider's scheduler is cancelled first.
                // The pending-job pass below runs on all versions.
                if (sdkInt >= 34) {
                    JobSchedulerProvider.getJobScheduler(context).cancelAll()
                }
                // The platform scheduler is fetched directly from the context, separately from the
                // provider used above.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val jobs = SystemJobs.getPendingJobs(context, jobScheduler)
                // A null or empty list skips the loop. Otherwise each pending job is cancelled by
                // its id before the database step.
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs as ArrayList<JobInfo>) {
                        SystemJobs.cancelJob(jobScheduler, info.id)
                    }
                }
                val spec = workDatabase.v()
                val db = spec.a
                db.b()
                val sharedStatement = spec.n
                // The statement is borrowed from sharedStatement and handed back through d in the
                // outer finally, even when executeUpdate throws. db.j() sits in the inner finally,
                // so it runs after db.n() on success and also on failure, when db.n() is skipped.
                val statement = sharedStatement.a()
                try {
                    db.c()
                    try {
                        statement.executeUpdate()
                        db.n()
                    } finally {
                        db.j()
                    }
                } finally {
                    sharedStatement.d(statement)
                }
                // Scheduling runs only after the cancels and the update have finished. An
                // exception in the update skips it.
                Schedulers.schedule(workManagerImpl.c, workDatabase, workManagerImpl.f)
                Unit
            }
            9 -> {
                val fVar = payload as coil.decode.f_2
                val options = BitmapFactory.Options()
                val kVar = fVar.b
                val factory = fVar.a
                val source = factory.n()
                val exceptionCatchingSource = coil.decode.d_2(source, 0)
                // Every read goes through exceptionCatchingSource, whose b field is checked after
                // each pass. bufferedSource.peek() lets the bounds and EXIF passes read ahead
                // without consuming, so the final decode still starts at the first byte.
                val bufferedSource = exceptionCatchingSource.buffer()
                // First pass reads only the bounds and mime type.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                val boundsException = exceptionCatchingSource.b
                // A failure recorded during the bounds read is raised here, so decoding does not
                // continue on empty bounds.
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val mime = options.outMimeType
                val policy = fVar.d
                // RESPECT_PERFORMANCE reads EXIF only for mime types in coil.decode.q_2.a, so a
                // null mime skips it. IGNORE never reads EXIF and RESPECT_ALL always does.
                val readExif = when (policy) {
                    ExifOrientationPolicy.RESPECT_PERFORMANCE -> mime != null && coil.decode.q_2.a.contains(mime)
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val orientation = if (readExif) {
                    val exif = androidx.exifinterface.media.f_2(ExifInputStream(bufferedSource.peek().inputStream()))
                    val orientationValue = exif.d(1, "Orientation")
                    // Values 2, 4, 5 and 7 are mirrored. Combined with the rotation table below, 7
                    // gives a flip plus 90 degrees and 4 gives a flip plus 180. A value of 1, or
                    // any unlisted value, gives neither.
                    val flipped = orientationValue == 2 || orientationValue == 7 || orientationValue == 4 || orientationValue == 5
                    val degrees = when (exif.d(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    n_2(flipped, degrees)
                } else {
                    n_2.c
                }
                val exifException = exceptionCatchingSource.b
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 26) {
                    val colorSpace = kVar.c
                    if (colorSpace != null) {
                        BitmapOptionsCompat.setPreferredColorSpace(options, colorSpace)
                    }
                }
                val premultipliedAlpha = kVar.h
                val ioContext = kVar.a
                val size = kVar.d
                options.inPremultiplied = premultipliedAlpha
                var preferredConfig = kVar.b
                val isFlipped = orientation.a
                val rotationDegrees = orientation.b
                // A pending flip or rotation later draws through a Canvas, which cannot take a
                // hardware bitmap. So a null or hardware preference becomes ARGB_8888 in that
                // case.
                if ((isFlipped || rotationDegrees > 0) && (preferredConfig == null || CommonUtils.isHardware(preferredConfig))) {
                    preferredConfig = Bitmap.Config.ARGB_8888
                }
                // When kVar.g is set, a JPEG requested as ARGB_8888 is decoded as RGB_565, which
                // uses half the bytes per pixel.
                if (kVar.g && preferredConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    preferredConfig = Bitmap.Config.RGB_565
                }
                // On API 26 and above, the high-depth config is kept when the bounds pass reported
                // it and the preference is not coil.decode.b_2.d(). Otherwise the preference
                // computed above is used.
                options.inPreferredConfig = if (sdkInt >= 26 && BitmapOptionsCompat.getOutConfig(options) == BitmapConfigCompat.highDepthConfig()
                        && preferredConfig != coil.decode.b_2.d()) BitmapConfigCompat.highDepthConfig() else preferredConfig
                val itr = factory.b()
                // A resource requested at original size is not sampled. BitmapFactory scales it
                // from the resource density itr.a to the screen density.
                if (itr is ResourceMetadata && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = itr.a
                    options.inTargetDensity = ioContext.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // Pick a sample size and density scaling that fit the requested size.
                            val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                            val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                            val scale = kVar.e
                            val dstWidth = if (size == Size.ORIGINAL) srcWidth else coil.util.f_2.e(size.a, scale)
                            val dstHeight = if (size == Size.ORIGINAL) srcHeight else coil.util.f_2.e(size.b, scale)
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale) {
                                Scale.FILL -> Math.min(widthSample, heightSample)
                                Scale.FIT -> Math.max(widthSample, heightSample)
                            }
                            // A target larger than the source gives an integer quotient of 0.
                            // highestOneBit(0) is 0, and this clamp turns it into 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val multiplier = sampleSize.toDouble()
                            // Continuing the example, sampling by 2 leaves 2000x1500, so
                            // widthPercent is 0.5 and heightPercent is about 0.667. FILL keeps the
                            // larger value so both sides still cover the target, while FIT keeps
                            // the smaller one.
                            val widthPercent = dstWidth / (srcWidth / multiplier)
                            val heightPercent = dstHeight / (srcHeight / multiplier)
                            var scalingFactor = when (scale) {
                                Scale.FILL -> Math.max(widthPercent, heightPercent)
                                Scale.FIT -> Math.min(widthPercent, heightPercent)
                            }
                            // When kVar.f is set, the factor is capped at 1.0, so the decode never
                            // enlarges beyond the sampled size.
                            if (kVar.f && scalingFactor > 1.0) {
                                scalingFactor = 1.0
                            }
                            val u = scalingFactor == 1.0
                            options.inScaled = !u
                            if (!u) {
                                if (scalingFactor > 1.0) {
                                    // BitmapFactory scales by inTargetDensity divided by
                                    // inDensity. Pinning one side at Int.MAX_VALUE and deriving
                                    // the other keeps that ratio equal to scalingFactor with the
                                    // finest integer precision. For example, 0.667 gives a target
                                    // density of about two thirds of Int.MAX_VALUE.
                                    options.inDensity = RtcListenerAdapter.roundToInt(Int.MAX_VALUE / scalingFactor)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = RtcListenerAdapter.roundToInt(Int.MAX_VALUE * scalingFactor)
                                }
                            }
                        } else {
                            // Bounds that are not positive leave the image unsampled and unscaled.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the buffered source after this final, consuming decode, even when
                // decoding throws.
                var bitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                val decodeException = exceptionCatchingSource.b
                if (decodeException != null) {
                    throw decodeException
                }
                // A null result with no recorded exception means the bytes did not decode as an
                // image.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString())
                }
                // Setting the density to the screen density lets the drawable below treat the
                // pixels at one to one.
                bitmap.setDensity(ioContext.resources.displayMetrics.densityDpi)
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    // Flip and rotation both pivot on the centre, and the mapped rectangle shows
                    // where the pixels landed. Example: a 400x300 bitmap turned 90 degrees about
                    // (200, 150) maps to left 50 and top -50. The translate then shifts it by
                    // (-50, 50) into a 300x400 target.
                    val f2 = bitmap.getWidth().toFloat() / 2.0f
                    val f3 = bitmap.getHeight().toFloat() / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, f2, f3)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), f2, f3)
                    }
                    val mapRect = RectF(0.0f, 0.0f, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat())
                    matrix.mapRect(mapRect)
                    val left = mapRect.left
                    if (left != 0.0f || mapRect.top != 0.0f) {
                        matrix.postTranslate(-left, -mapRect.top)
                    }
                    // Rotations of 90 and 270 degrees swap width and height. A source whose
                    // getConfig is null falls back to ARGB_8888.
                    val createBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig() ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmap.getConfig() ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(createBitmap).drawBitmap(bitmap, matrix, coil.decode.o_2.b)
                    // The source is recycled once drawn and must not be used again; the redrawn
                    // copy replaces it.
                    bitmap.recycle()
                    bitmap = createBitmap
                }
                val bitmapDrawable = BitmapDrawable(ioContext.resources, bitmap)
                // isSampled is true when the result differs from the file's pixel size, either
                // through a sample size above 1 or through density scaling.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(bitmapDrawable, isSampled)
            }
            10 -> BodyBeautyControlView.b(payload as BodyBeautyControlView)
            11 -> {
                payload as LiveWatchOverlayController
                val context = payload.context
                val holder = payload.pullViewModel
                val videoType = payload.videoType
                val videoTag = payload.videoTag
                // Builds a new LivePortraitManager from four controller fields on every call;
                // nothing is cached here.
                LivePortraitManager(context, holder, videoType, videoTag)
            }
            // Returns the payload itself, so this kind acts as a constant supplier.
            12 -> payload
            13 -> TaskCenterFragment.openVipPage(payload as TaskCenterInfo.VipPage)
            14 -> LuxuryGiftPackagePopup.onConfirmClick(payload as LuxuryGiftPackagePopup)
            15 -> MarqueeTextView.createMHandler(payload as MarqueeTextView)
            16 -> AdminPermissionDialogFragment.onRemoveAdminClicked(payload as AdminPermissionDialogFragment)
            17 -> AppRulesFragment.getNavController(payload as AppRulesFragment)
            18 -> CommonInputItemView.resetText(payload as CommonInputItemView)
            19 -> GameListActivity.onRtpButtonClicked(payload as GameListActivity)
            20 -> NewHomeRankActivity.openRankPage(payload as InitDataInfo)
            21 -> HomeNewGameListFragment.createBannerAdapter(payload as HomeNewGameListFragment)
            22 -> LiveWatchActivity.createLiveProxy(payload as LiveWatchActivity)
            23 -> AnchorVideoLiveFragment.showStartPKDialog(payload as AnchorVideoLiveFragment)
            24 -> AnchorWishAudienceDialogFragment.lookupNavController(payload as AnchorWishAudienceDialogFragment)
            25 -> AnchorWishAudienceMainFragment.initViewAction(payload as AnchorWishAudienceMainFragment)
            26 -> AnchorWishSettingDialogFragment.findNavController(payload as AnchorWishSettingDialogFragment)
            27 -> AudienceAdminDialogFragment.navigateBack(payload as AudienceAdminDialogFragment)
            28 -> BaseUserInfoFragment.onAtUserClick(payload as BaseUserInfoFragment)
            else -> CountrySelectionDialogFragment.onConfirmClicked(payload as CountrySelectionDialogFragment)
        }
    }
}
