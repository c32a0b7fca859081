/*
 * Function reference that passes each ResultState to onNewUploadImage on its
 * PersonInfoEditActivity receiver, the same target as PersonInfoEditObserver2.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.common.ResultState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PersonInfoEditObserver3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ResultState<*>) -> Any? {

    override fun invoke(state: ResultState<*>) {
        (receiver as PersonInfoEditActivity).onNewUploadImage(state)
    }
}
