package tv.velnelin.live.me.ui.vm

import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.repo.IncomeBillRemoteDataSource

suspend fun IncomeBillViewModel.loadIncomeBillList(pageId: Int, date: String, profitKind: Int) {
    // The data source takes profitKind second, then the token, then date; the cast must hold or it
    // throws.
    val result =
        (repository.remoteDataSource as IncomeBillRemoteDataSource).fetchIncomeBillList(
            pageId,
            profitKind,
            UserSession.getToken(),
            date
        )
    incomeBillList.emit(result)
}
