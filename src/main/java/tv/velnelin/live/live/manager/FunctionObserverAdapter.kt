/*
 * Wraps a one-argument callback as a LiveData Observer that passes each new value to the callback.
 * equals and hashCode follow the wrapped function reference, so two adapters around the same
 * reference count as one observer.
 */
package tv.velnelin.live.live.manager

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.live.ui.fragment.Callbacks

class FunctionObserverAdapter(function: Callbacks.OneArgFunction, val kind: Int) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    /**
     * The cast throws ClassCastException unless the callback is a FunctionReferenceImpl.
     */
    val functionReference: FunctionReferenceImpl = function as FunctionReferenceImpl

    override fun getFunctionDelegate(): Function<*> = functionReference

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        (functionReference as Callbacks.OneArgFunction).invoke(value)
    }
}
