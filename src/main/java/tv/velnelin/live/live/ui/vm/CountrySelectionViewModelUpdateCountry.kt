/*
 * Sends the chosen country name and the session token to the person remote data source, and
 * reports the outcome on countryLiveData. It posts loading first, then success with the returned
 * data or error with the failure's error. Any exception along the way, including a failed
 * data-source cast, is posted as an error rather than thrown.
 */
package tv.velnelin.live.live.ui.vm

import result.ResultFactory
import app.live.ResultStates
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.repo.PersonRemoteDataSource

internal suspend fun CountrySelectionViewModel.updateCountryBody(countryName: String) {
    countryLiveData.postValue(ResultStates.loading<Any>())
    try {
        val token = UserSession.getToken()
        val repo = personRepository.remoteDataSource as PersonRemoteDataSource
        when (val result = repo.updateCountry(token, countryName)) {
            is ResultFactory.Success -> {
                countryLiveData.postValue(ResultStates.success<Any?>(result.data))
            }
            is ResultFactory.Failure -> {
                countryLiveData.postValue(ResultStates.error<Any>(result.error))
            }
        }
    } catch (e: Exception) {
        countryLiveData.postValue(ResultStates.error<Any>(e))
    }
}
