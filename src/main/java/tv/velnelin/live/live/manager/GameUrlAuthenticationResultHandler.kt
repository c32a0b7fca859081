package tv.velnelin.live.live.manager

import tv.velnelin.live.common.ResultState

class GameUrlAuthenticationResultHandler(private val manager: LivePortraitManager) : kotlin.jvm.functions.Function1<ResultState<String>, kotlin.Unit> {
    /**
     * Passes every result state, success or failure, to the manager unchanged.
     */
    override fun invoke(p1: ResultState<String>): kotlin.Unit {
        onGameUrlAuthenticationResult(p1)
    }

    fun onGameUrlAuthenticationResult(result: ResultState<String>) {
        manager.onGameUrlAuthentication(result)
    }
}
