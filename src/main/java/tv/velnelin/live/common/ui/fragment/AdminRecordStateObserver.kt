/*
 * Delivers each emitted value, cast to ResultState<List<AdminManagerRecordInfo>>, to the bound
 * AdminRecordFragment's onAdminManagerRecordState. It returns Unit to fit the (Any?) -> Any? type.
 */
package tv.velnelin.live.common.ui.fragment

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.AdminManagerRecordInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdminRecordStateObserver(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Generic arguments are erased, so this cast checks only that the value is a ResultState.
        val state = value as ResultState<List<AdminManagerRecordInfo>>
        val receiver = this.receiver as AdminRecordFragment
        receiver.onAdminManagerRecordState(state)
        return Unit
    }
}
