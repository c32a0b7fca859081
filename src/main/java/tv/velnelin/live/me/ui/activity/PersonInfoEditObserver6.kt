/*
 * Function reference that passes each code and message pair to onUpdateProfile on its
 * PersonInfoEditActivity receiver.
 */
package tv.velnelin.live.me.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PersonInfoEditObserver6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Pair<Int, String>) -> Any? {

    /**
     * Any receiver of another type makes the cast throw.
     */
    override fun invoke(result: Pair<Int, String>) {
        (receiver as PersonInfoEditActivity).onUpdateProfile(result)
    }
}
