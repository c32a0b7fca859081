/*
 * Answers service lookups for IDailyCheckInService and ITaskCenterService by calling the matching
 * factory on the imported provider objects. A request for any other class, or one that carries
 * arguments, gets null. The flow-task hook hands the digraph to an empty companion method, so no
 * startup tasks are added.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

import app.services.DailyCheckInServiceProvider
import app.services.TaskCenterServiceProvider

@Keep
class ServiceProvider__TheRouter__1635882053: Interceptor {

    /**
     * The cast to T is unchecked because T is erased, so a factory result of the wrong type would
     * fail only where the caller uses it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        if(c == tv.velnelin.live.common.interfaces.IDailyCheckInService::class.java && params.isEmpty()){
            return DailyCheckInServiceProvider.dailyCheckInServiceCreate() as T
        }
        if(c == tv.velnelin.live.common.interfaces.ITaskCenterService::class.java && params.isEmpty()){
            return TaskCenterServiceProvider.taskCenterServiceCreate() as T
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
