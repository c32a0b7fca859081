/*
 * Answers service lookups for ILoginService: interception returns the loginServiceCreate result
 * when exactly that class is requested with no arguments, otherwise null, and initFlowTask
 * registers nothing.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__1196209199: Interceptor {

    @Suppress("UNCHECKED_CAST")
    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        // A match needs both the exact class and an empty argument list, so a null class or any
        // argument, even a single null, falls through to the null return.
        if(c == tv.velnelin.live.common.interfaces.ILoginService::class.java && params.isEmpty()){
            return tv.velnelin.live.login.provider.loginServiceCreate() as T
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
