/*
 * Function reference that forwards each nullable country code to onUpdateCountry on its
 * PersonInfoEditActivity receiver.
 */
package tv.velnelin.live.me.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PersonInfoEditObserver1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int?) -> Any? {

    /**
     * Any receiver of another type makes the cast throw.
     */
    override fun invoke(countryCode: Int?) {
        (receiver as PersonInfoEditActivity).onUpdateCountry(countryCode)
    }
}
