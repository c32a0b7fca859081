/*
 * Wraps a one-argument function as a LiveData Observer. Its equality and hash follow the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
package tv.velnelin.live.live.manager

class FunctionObserver(private val function: (Any?) -> Any?, val kind: Int = 0) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is not both an Observer and a FunctionAdapter compares unequal.
        return if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
