/*
 * Loads one page of income bills for IncomeBillViewModel and emits it to incomeBillList as a
 * NetResult, tagging each success with the requested pageId.
 */
package tv.velnelin.live.me.ui.vm

import result.Error
import result.Success
import tv.velnelin.live.base.net.NetResult
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.IncomeBillInfo
import tv.velnelin.live.me.repo.IncomeBillRemoteDataSource

suspend fun IncomeBillViewModel.loadIncomeBillList(pageId: Int, date: String, profitKind: Int) {
    val result =
        (repository.remoteDataSource as IncomeBillRemoteDataSource).getIncomeBillList(
            pageId,
            profitKind,
            UserSession.getToken(),
            date
        )
    // If the data is not an IncomeBillInfo, the list is null; a result that is neither Success nor
    // Error emits Error(null).
    incomeBillList.emit(
        when (result) {
            is Success<*> -> NetResult.Success(IncomeBill((result.data as? IncomeBillInfo)?.list, pageId))
            is Error -> NetResult.Error(result.error.message)
            else -> NetResult.Error(null)
        }
    )
}
