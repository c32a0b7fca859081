/*
 * Wraps a function reference so each result state it receives is handed unchanged to the bound
 * SignUpActivity's onSendVerificationCode handler.
 */
package tv.velnelin.live.login.ui.register.activity

import tv.velnelin.live.common.ResultState as UiState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VerificationCodeObserver(
    arity: Int,
    receiver: Any?,
    clazz: Class<*>,
    methodName: String,
    methodDesc: String,
    flags: Int
    ) : FunctionReferenceImpl(arity, receiver, clazz, methodName, methodDesc, flags), (UiState<Any?>) -> Any? {
    /**
     * The receiver must be a SignUpActivity, or this cast throws ClassCastException.
     */
    override fun invoke(state: UiState<Any?>) {
        (receiver as SignUpActivity).onSendVerificationCode(state)
    }
}
