/*
 * Observer that passes each new value straight to the wrapped lambda, with equality and hash taken
 * only from that lambda, so the kind field plays no part in them.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; two wrappers of the same function are equal.
class FunctionObserver<T>(val function: (T) -> Unit, val kind: Int) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(param: T) {
        function.invoke(param)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val isSameFunction = other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
        // Other must be both an Observer and a FunctionAdapter, so a bare lambda compares false.
        return other is Observer<*> && isSameFunction
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
