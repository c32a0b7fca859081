/*
 * Passes each string result of game-URL authentication straight to
 * manager.onGameUrlAuthentication, with no handling of its own.
 */
package tv.velnelin.live.live.manager

import tv.velnelin.live.common.ResultState

class GameUrlAuthenticationResultHandler(private val manager: LivePortraitManager) : kotlin.jvm.functions.Function1<ResultState<String>, kotlin.Unit> {
    override fun invoke(state: ResultState<String>): kotlin.Unit {
        onGameUrlAuthenticationResult(state)
    }

    fun onGameUrlAuthenticationResult(result: ResultState<String>) {
        manager.onGameUrlAuthentication(result)
    }
}
