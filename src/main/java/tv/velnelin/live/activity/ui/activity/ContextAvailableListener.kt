package tv.velnelin.live.activity.ui.activity

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * The listener every Hilt_ activity registers in its constructor: once the activity has its
 * context, the activity's inject() runs, before onCreate. [kind] names the activity class; one
 * listener class serves them all, so the call goes through the class's own inject().
 */
class ContextAvailableListener(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        var c: Class<*>? = activity.javaClass
        while (c != null) {
            val inject = try {
                c.getDeclaredMethod("inject")
            } catch (e: NoSuchMethodException) {
                null
            }
            if (inject != null) {
                inject.isAccessible = true
                inject.invoke(activity)
                return
            }
            c = c.superclass
        }
    }
}
