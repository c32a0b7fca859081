/*
 * Supplies the IInvitePageService implementation from
 * InvitePageServiceProvider.inviteServiceCreate when that interface is requested with no
 * arguments, returns null for any other request, and registers no flow tasks.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

import app.invite.InvitePageServiceProvider

@Keep
class ServiceProvider__TheRouter__1751584293: Interceptor {

    @Suppress("UNCHECKED_CAST")
    override fun <T> interception(c: Class<T>?, vararg params: Any?): T? {
        if(c == tv.velnelin.live.common.interfaces.IInvitePageService::class.java && params.isEmpty()){
            return InvitePageServiceProvider.inviteServiceCreate() as T
        }
        return null
    }


    /**
     * Delegates to the companion's addFlowTask, which leaves the digraph untouched, in line with
     * the empty FLOW_TASK_JSON object.
     */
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
