/*
 * Fills two fields of QRCodeResultActivity, isScanSuccess and qrCodeResult, from the
 * AutowiredParser instances yielded by the iterator. For each parser and each field, it first
 * parses with an empty second AutowiredItem argument, then with a named one
 * ("scan_qrcode_is_success", "scan_qrcode_result"). Every non-null result overwrites the field.
 * The final value therefore comes from the last successful call. Exceptions stay inside each
 * call's try block and are printed only in debug mode.
 */
package tv.velnelin.live.me.ui.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object QRCodeResultActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Other objects are left alone; nothing is set unless the object is a
        // QRCodeResultActivity.
        if (obj is QRCodeResultActivity) {
            val activity: QRCodeResultActivity = obj
            val iterator: Iterator<*> = com.google.auto.common.p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                val it = iterator.next()
                // A failed cast here is outside every try block and would stop injection for all
                // remaining fields.
                val parser = it as AutowiredParser
                try {
                    val localBooleanValue: Boolean? =
                        parser.parse("kotlin.Boolean", activity,
                            AutowiredItem("kotlin.Boolean", "", 0, "",
                                "tv.velnelin.live.me.ui.activity.QRCodeResultActivity", "isScanSuccess",
                                false, "")) as Boolean?
                    if (localBooleanValue != null) {
                        // The Boolean? result is unboxed here; null leaves isScanSuccess at its
                        // current value.
                        activity.isScanSuccess = localBooleanValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Example: the empty attempt returns false and this one returns true, so
                // isScanSuccess ends true because this assignment runs later.
                try {
                    val localBooleanValue: Boolean? =
                        parser.parse("kotlin.Boolean", activity,
                            AutowiredItem("kotlin.Boolean", "scan_qrcode_is_success", 0, "",
                                "tv.velnelin.live.me.ui.activity.QRCodeResultActivity", "isScanSuccess",
                                false, "No desc.")) as Boolean?
                    if (localBooleanValue != null) {
                        activity.isScanSuccess = localBooleanValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The qrCodeResult attempts start only after both isScanSuccess attempts, but a
                // failure there does not skip them.
                try {
                    val localStringValue: String? =
                        parser.parse("kotlin.String", activity,
                            AutowiredItem("kotlin.String", "", 0, "",
                                "tv.velnelin.live.me.ui.activity.QRCodeResultActivity", "qrCodeResult",
                                false, "")) as String?
                    if (localStringValue != null) {
                        // Assigned only when non-null, so an existing result string is not cleared
                        // by an empty lookup.
                        activity.qrCodeResult = localStringValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val localStringValue: String? =
                        parser.parse("kotlin.String", activity,
                            AutowiredItem("kotlin.String", "scan_qrcode_result", 0, "",
                                "tv.velnelin.live.me.ui.activity.QRCodeResultActivity", "qrCodeResult",
                                false, "No desc.")) as String?
                    if (localStringValue != null) {
                        // Example: "abc" from the empty attempt and "xyz" from this one leaves
                        // qrCodeResult = "xyz"; null here keeps "abc".
                        activity.qrCodeResult = localStringValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
