/*
 * Passes each emitted value, cast to Pair<Int, String>, on to the bound AdminRecordFragment's
 * onNewMuteData and yields Unit.
 */
package tv.velnelin.live.common.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdminRecordMuteObserver(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Only a non-Pair value fails this cast, because the Int and String element types are not
        // checked here.
        val pair = value as Pair<Int, String>
        val receiver = this.receiver as AdminRecordFragment
        receiver.onNewMuteData(pair)
        return Unit
    }
}
