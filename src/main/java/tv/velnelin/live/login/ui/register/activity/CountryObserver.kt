/*
 * Wraps a function reference so each Country it receives is handed to the bound SignUpActivity's
 * onNewCountry handler.
 */
package tv.velnelin.live.login.ui.register.activity

import com.sahooz.library.countrypicker.Country
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CountryObserver(
    arity: Int,
    receiver: Any?,
    clazz: Class<*>,
    methodName: String,
    methodDesc: String,
    flags: Int
    ) : FunctionReferenceImpl(arity, receiver, clazz, methodName, methodDesc, flags), (Country) -> Any? {
    /**
     * Throws ClassCastException unless the reference was built with a SignUpActivity as its
     * receiver.
     */
    override fun invoke(country: Country) {
        (receiver as SignUpActivity).onNewCountry(country)
    }
}
