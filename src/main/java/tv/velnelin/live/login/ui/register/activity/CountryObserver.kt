package tv.velnelin.live.login.ui.register.activity

import com.sahooz.library.countrypicker.b_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CountryObserver(
    arity: Int,
    receiver: Any?,
    clazz: Class<*>,
    methodName: String,
    methodDesc: String,
    flags: Int
    ) : FunctionReferenceImpl(arity, receiver, clazz, methodName, methodDesc, flags), (b_2) -> Unit {
    /**
     * Each picked country goes to onNewCountry. The receiver cast throws ClassCastException unless
     * it is a SignUpActivity.
     */
    override fun invoke(p0: b_2) {
        (receiver as SignUpActivity).onNewCountry(p0)
    }
}
