package tv.velnelin.live.me.ui.vm

import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.repo.IncomeBillRemoteDataSource

suspend fun IncomeBillViewModel.loadIncomeBillTabList() {
    // The cast must hold, or the exception reaches this suspend function's caller.
    val result =
        (repository.remoteDataSource as IncomeBillRemoteDataSource)
            .fetchIncomeBillTabList(UserSession.getToken())
    incomeBillTabList.emit(result)
}
