/*
 * Picks one ordering from the integer type given at construction and casts both arguments to the
 * class that ordering expects. A type paired with the wrong class throws ClassCastException.
 * Several cases hand off to comparison functions on other classes. Others compare inline: sizes by
 * pixel area, byte arrays by length and then content, and users by VIP status and then level.
 * Every type outside 0 to 14, negatives included, compares by redPacketId.
 */
package app.util.sort

import android.util.Size
import androidx.camera.core.impl.M
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.therouter.router.NavigatorKt
import com.therouter.router.action.ActionManager
import com.therouter.router.action.interceptor.ActionInterceptor
import com.therouter.router.interceptor.NavigatorPathFixHandle
import com.therouter.router.interceptor.PathReplaceInterceptor
import com.therouter.router.interceptor.RouterReplaceInterceptor
import java.io.File
import java.util.Comparator
import kotlin.uuid.Uuid
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.bean.DiamondActivityInfo

/** Comparator whose ordering is selected by [type]. */
class MultiTypeComparator<T>(val type: Int) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int = when (type) {
        0 -> ANRHandler.a(a as InstrumentData, b as InstrumentData)
        1 -> CrashHandler.Companion.b(a as InstrumentData, b as InstrumentData)
        2 -> ErrorReportHandler.c(a as ErrorReportData, b as ErrorReportData)
        // Widths are widened to Long so the area products cannot overflow Int. For example,
        // 1920x1080 (2073600) against 1280x720 (921600) gives signum 1.
        3 -> java.lang.Long.signum(
            (a as Size).width.toLong() * a.height - (b as Size).width.toLong() * b.height
        )
        4 -> (a as M).b().compareTo((b as M).b())
        5 -> {
            // Shorter arrays first, then the first differing byte decides
            val bytes = a as ByteArray
            val otherBytes = b as ByteArray
            // Length alone decides unequal sizes: sizes 3 and 5 give -2. Only equal lengths reach
            // the loop, so otherBytes[i] stays in range.
            var result = bytes.size - otherBytes.size
            if (result == 0) {
                for (i in bytes.indices) {
                    if (bytes[i] != otherBytes[i]) {
                        // Bytes are signed, so 0x80 counts as -128 and -128 minus 1 gives -129,
                        // putting it before 0x01. Identical arrays keep a result of 0.
                        result = bytes[i] - otherBytes[i]
                        break
                    }
                }
            }
            result
        }
        6 -> (a as Double).compareTo(b as Double)

        7 -> NavigatorKt.a(a as RouterReplaceInterceptor, b as RouterReplaceInterceptor)
        8 -> NavigatorKt.b(a as NavigatorPathFixHandle, b as NavigatorPathFixHandle)
        9 -> NavigatorKt.c(a as PathReplaceInterceptor, b as PathReplaceInterceptor)
        10 -> ActionManager.d(a as ActionInterceptor, b as ActionInterceptor)
        11 -> Uuid.a(a as Uuid, b as Uuid)
        12 -> CrashlyticsReportPersistence.d(a as File, b as File)
        13 -> CrashlyticsReportPersistence.c(a as File, b as File)

        14 -> {
            // VIP users first, then higher level first
            val bean = a as SimpleUserBean
            val other = b as SimpleUserBean
            // The arguments are swapped so that VIP users sort first. With equal VIP status, level
            // 5 against level 3 gives a negative result, so level 5 comes first.
            if (bean.isVIP != other.isVIP) java.lang.Boolean.compare(other.isVIP, bean.isVIP)
            else other.level.compareTo(bean.level)
        }
        else -> (a as DiamondActivityInfo).redPacketId.compareTo((b as DiamondActivityInfo).redPacketId)
    }
}
