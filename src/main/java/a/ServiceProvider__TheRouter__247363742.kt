/*
 * Answers lookups for five service interfaces, from IGiftDialogFragmentService to
 * IWebviewPopupService, each backed by its own factory in the live provider package. interception
 * tests the requested class against each in turn. The flow-task hook adds nothing to the digraph.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__247363742: Interceptor {

    @Suppress("UNCHECKED_CAST")
    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // Tests run top to bottom and the first match returns at once. The five classes differ, so
        // at most one branch can fire for a given request, and reordering them changes no result.
        if(c == com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IGiftDialogFragmentService::class.java && params.isEmpty()){
            return tv.velnelin.live.live.provider.giftDialogFragmentServiceCreate() as T
        }
        // Each branch repeats the empty-argument check, so a listed class requested with arguments
        // still falls through every test.
        if(c == tv.velnelin.live.common.interfaces.IJoinAnchorService::class.java && params.isEmpty()){
            return tv.velnelin.live.live.provider.joinAnchorServiceCreate() as T
        }
        if(c == tv.velnelin.live.common.interfaces.IRechareService::class.java && params.isEmpty()){
            return tv.velnelin.live.live.provider.rechareServiceCreate() as T
        }
        if(c == tv.velnelin.live.common.interfaces.IUserInfoPageService::class.java && params.isEmpty()){
            return tv.velnelin.live.live.provider.userInfoPageServiceCreate() as T
        }
        if(c == tv.velnelin.live.common.interfaces.IWebviewPopupService::class.java && params.isEmpty()){
            return tv.velnelin.live.live.provider.webViewPopupServiceCreate() as T
        }
        // Reached for a null class, an unlisted class, or any non-empty argument list.
        return null
    }


    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    companion object {
        /**
         * Flow tasks of this module; none are registered.
         */
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
        }

        @Keep
        const val FLOW_TASK_JSON =
            "{}"

        @Keep
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."

        @Suppress("unused")
        @Keep
        const val THEROUTER_APT_VERSION = "1.3.0"
    }
}
