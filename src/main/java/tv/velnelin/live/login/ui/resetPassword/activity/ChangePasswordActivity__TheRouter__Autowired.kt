/*
 * Fills the fields of a `ChangePasswordActivity` from values that TheRouter parsers supply.
 * `autowiredInject` loops over the elements yielded at its loop head, casting each one to
 * `AutowiredParser`. For each parser it builds an `AutowiredItem` per field and asks the parser
 * for a value of the named Kotlin type. A non-null result is written into the activity, while null
 * leaves the field unchanged. Every field is tried twice, first with an empty key and then with a
 * named key, so when both give values the second one wins. With several parsers, a later parser's
 * non-null value overwrites an earlier one's.
 */
package tv.velnelin.live.login.ui.resetPassword.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object ChangePasswordActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"

  /**
   * ChangePasswordActivity 属性自动注入
   *
   * @param obj 属性拥有者 例如 Activity or Fragment
   */
  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other owner type is ignored, so the call then changes nothing.
    if (obj is ChangePasswordActivity) {
      // `item` and `parseResult` are shared by every block below, and each `try` overwrites them
      // before reading them.
      var item: AutowiredItem
      var parseResult: Any?
      for (next in p_2.p("iterator(...)")) {
        // An element that is not an `AutowiredParser` throws `ClassCastException` here. This
        // happens outside every `try`, so the exception leaves `autowiredInject`.
        val parser = next as AutowiredParser
        // ChangePasswordActivity.isHasPassword 属性自动注入
        try {
          // This item's key argument is empty. The next block targets the same `isHasPassword`
          // field with the key "password".
          item = AutowiredItem(
            "kotlin.Boolean",
            "",
            0,
            "",
            "tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity",
            "isHasPassword",
            false,
            ""
          )
          // The type name passed here matches the item's first argument. A result of another type
          // fails the cast to `Boolean?`, and the `catch` below absorbs that failure.
          parseResult = parser.parse<Any>("kotlin.Boolean", obj, item)
          (parseResult as Boolean?)?.also {
            // Only a non-null result is assigned; null keeps the value `isHasPassword` already
            // held.
            obj.isHasPassword = it
          }
        } catch (e: Exception) {
          // A failure is printed only when `TheRouter.isDebug` is set, and otherwise dropped.
          // Either way, the next field is still attempted.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // ChangePasswordActivity.isHasPassword 属性自动注入
        try {
          // Runs after the empty-key block, so a non-null value under "password" replaces what
          // that block set.
          item = AutowiredItem(
            "kotlin.Boolean",
            "password",
            0,
            "",
            "tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity",
            "isHasPassword",
            false,
            "No desc."
          )
          parseResult = parser.parse<Any>("kotlin.Boolean", obj, item)
          (parseResult as Boolean?)?.also {
            obj.isHasPassword = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // ChangePasswordActivity.mPhoneCountryCode 属性自动注入
        try {
          item = AutowiredItem(
            "kotlin.Int",
            "",
            0,
            "",
            "tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity",
            "mPhoneCountryCode",
            false,
            ""
          )
          // A non-Int result makes the cast to `Int?` throw, which is caught below, so
          // `mPhoneCountryCode` keeps its value.
          parseResult = parser.parse<Any>("kotlin.Int", obj, item)
          (parseResult as Int?)?.also {
            obj.mPhoneCountryCode = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // ChangePasswordActivity.mPhoneCountryCode 属性自动注入
        try {
          // The named-key lookup "phone_country_code" runs second, so its non-null value takes
          // precedence.
          item = AutowiredItem(
            "kotlin.Int",
            "phone_country_code",
            0,
            "",
            "tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity",
            "mPhoneCountryCode",
            false,
            "No desc."
          )
          parseResult = parser.parse<Any>("kotlin.Int", obj, item)
          (parseResult as Int?)?.also {
            obj.mPhoneCountryCode = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // ChangePasswordActivity.mPhoneCountryKey 属性自动注入
        try {
          // Only the empty-key attempt for `mPhoneCountryKey` happens here; its named-key attempt
          // comes after both `phone` blocks.
          item = AutowiredItem(
            "kotlin.String",
            "",
            0,
            "",
            "tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity",
            "mPhoneCountryKey",
            false,
            ""
          )
          parseResult = parser.parse<Any>("kotlin.String", obj, item)
          (parseResult as String?)?.also {
            obj.mPhoneCountryKey = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // ChangePasswordActivity.phone 属性自动注入
        try {
          item = AutowiredItem(
            "kotlin.String",
            "",
            0,
            "",
            "tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity",
            "phone",
            false,
            ""
          )
          parseResult = parser.parse<Any>("kotlin.String", obj, item)
          (parseResult as String?)?.also {
            obj.phone = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // ChangePasswordActivity.phone 属性自动注入
        try {
          // The named-key lookup "phone" follows the empty-key one, so it wins when both are
          // non-null.
          item = AutowiredItem(
            "kotlin.String",
            "phone",
            0,
            "",
            "tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity",
            "phone",
            false,
            "No desc."
          )
          parseResult = parser.parse<Any>("kotlin.String", obj, item)
          (parseResult as String?)?.also {
            obj.phone = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // ChangePasswordActivity.mPhoneCountryKey 属性自动注入
        try {
          // This is the last assignment to `mPhoneCountryKey` in each parser pass. The fields are
          // independent, so only its order relative to the empty-key `mPhoneCountryKey` block
          // matters.
          item = AutowiredItem(
            "kotlin.String",
            "phone_country_key",
            0,
            "",
            "tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity",
            "mPhoneCountryKey",
            false,
            "No desc."
          )
          parseResult = parser.parse<Any>("kotlin.String", obj, item)
          (parseResult as String?)?.also {
            obj.mPhoneCountryKey = it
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
