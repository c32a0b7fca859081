/*
 * Rebuilds the rules page's single argument from a Bundle: a non-null rule text under the key
 * rule_content.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class AudiencePayRtcCallRuleFragmentArgs(
    public val ruleContent: String
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @SuppressLint("BinaryOperationInTimber")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudiencePayRtcCallRuleFragmentArgs {
            bundle.classLoader = AudiencePayRtcCallRuleFragmentArgs::class.java.classLoader
            val __ruleContent : String?
            if (bundle.containsKey("rule_content")) {
                __ruleContent = bundle.getString("rule_content")
                if (__ruleContent == null) {
                    throw IllegalArgumentException("Argument \"rule_content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rule_content\" is missing and does not have an android:defaultValue")
            }
            return AudiencePayRtcCallRuleFragmentArgs(__ruleContent)
        }
    }
}
