/*
 * Answers lookups for IGetChatPrepareInfoService, an interface in the tuichat UI package, with the
 * object from the im provider package's create function. It returns null for any other class or
 * any arguments, and no flow tasks are registered.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__357236634: Interceptor {

    @Suppress("UNCHECKED_CAST")
    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        if(c == com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IGetChatPrepareInfoService::class.java && params.isEmpty()){
            return tv.velnelin.live.im.provider.create() as T
        }
        // Null tells the caller that this provider has no implementation for the requested class
        // and argument list.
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
