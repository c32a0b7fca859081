/*
 * Function reference that passes each ResultState to onNewUploadCallback on its
 * PersonInfoEditActivity receiver.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.common.ResultState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PersonInfoEditObserver4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ResultState<*>) -> Any? {

    /**
     * Any receiver of another type makes the cast throw.
     */
    override fun invoke(state: ResultState<*>) {
        (receiver as PersonInfoEditActivity).onNewUploadCallback(state)
    }
}
