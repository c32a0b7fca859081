/*
 * Answers lookups for IUserManagementService, an interface from the tuichat UI package, with the
 * result of userManagementServiceCreate from the common provider package. Any other class or any
 * argument yields null, and no flow tasks are added.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__185902526: Interceptor {

    @Suppress("UNCHECKED_CAST")
    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // Comparison is by Class equality, so a request for a subtype or supertype of the
        // interface does not match.
        if(c == com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IUserManagementService::class.java && params.isEmpty()){
            return tv.velnelin.live.common.provider.userManagementServiceCreate() as T
        }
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
