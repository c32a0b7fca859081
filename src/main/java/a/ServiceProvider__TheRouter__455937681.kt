/*
 * Answers lookups for IJoinAgencyService and IStartLiveService with the factories in the main
 * provider package, returning null for other classes or when arguments are supplied. initFlowTask
 * forwards to an empty companion method, so the digraph gets no tasks from here.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
class ServiceProvider__TheRouter__455937681: Interceptor {

    @Suppress("UNCHECKED_CAST")
    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        if(c == tv.velnelin.live.common.interfaces.IJoinAgencyService::class.java && params.isEmpty()){
            return tv.velnelin.live.main.provider.joinAgencyServiceCreate() as T
        }
        // This test is reached only after the IJoinAgencyService test fails. The order has no
        // effect on results because the two classes differ.
        if(c == tv.velnelin.live.common.interfaces.IStartLiveService::class.java && params.isEmpty()){
            return tv.velnelin.live.main.provider.startLiveServiceCreate() as T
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
