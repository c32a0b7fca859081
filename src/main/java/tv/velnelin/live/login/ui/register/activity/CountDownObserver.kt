/*
 * Wraps a function reference so each countdown pair it receives is handed to the bound
 * SignUpActivity's onNewCountDown handler.
 */
package tv.velnelin.live.login.ui.register.activity

import kotlin.Pair
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CountDownObserver(
    arity: Int,
    receiver: Any?,
    clazz: Class<*>,
    methodName: String,
    methodDesc: String,
    flags: Int
    ) : FunctionReferenceImpl(arity, receiver, clazz, methodName, methodDesc, flags), (Pair<Int, String>) -> Any? {
    /**
     * Throws ClassCastException unless the reference was built with a SignUpActivity as its
     * receiver.
     */
    override fun invoke(countDown: Pair<Int, String>) {
        (receiver as SignUpActivity).onNewCountDown(countDown)
    }
}
