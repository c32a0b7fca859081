/*
 * Function reference that passes each UserProfile to onNewUserProfile on its
 * PersonInfoEditActivity receiver.
 */
package tv.velnelin.live.me.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import tv.velnelin.live.common.bean.UserProfile

internal class PersonInfoEditObserver5(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (UserProfile) -> Any? {

    /**
     * The Unit result satisfies the Any? return type of the function type.
     */
    override fun invoke(userProfile: UserProfile) {
        (receiver as PersonInfoEditActivity).onNewUserProfile(userProfile)
    }
}
