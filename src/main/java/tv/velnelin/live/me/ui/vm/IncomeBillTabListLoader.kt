/*
 * Fetches the income bill tabs with the session token and emits the converted ResultState to
 * incomeBillTabs.
 */
package tv.velnelin.live.me.ui.vm

import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.repo.IncomeBillRemoteDataSource

suspend fun IncomeBillViewModel.loadIncomeBillTabList() {
    val result =
        (repository.remoteDataSource as IncomeBillRemoteDataSource)
            .getIncomeBillTabList(UserSession.getToken())
    incomeBillTabs.emit(result.toResultState())
}
