/*
 * Wraps a function reference so each User result state it receives is handed unchanged to the
 * bound SignUpActivity's onNewState handler.
 */
package tv.velnelin.live.login.ui.register.activity

import tv.velnelin.live.common.ResultState as UiState
import tv.velnelin.live.common.bean.User
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StateObserver(
    arity: Int,
    receiver: Any?,
    clazz: Class<*>,
    methodName: String,
    methodDesc: String,
    flags: Int
    ) : FunctionReferenceImpl(arity, receiver, clazz, methodName, methodDesc, flags), (UiState<User>) -> Any? {
    /**
     * The receiver must be a SignUpActivity, or this cast throws ClassCastException.
     */
    override fun invoke(state: UiState<User>) {
        (receiver as SignUpActivity).onNewState(state)
    }
}
