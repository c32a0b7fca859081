/*
 * Keeps a LiveData for country results and launches a country update in the view model's coroutine
 * scope through updateCountryBody.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.PersonRepository

class CountrySelectionViewModel @Inject constructor(
    val personRepository: PersonRepository
) : BaseViewModel() {
    val countryLiveData = MutableLiveData<tv.velnelin.live.common.ResultState<*>>()
    fun updateCountry(id: String?) {
        // A null id is passed on as an empty string.
        viewModelScope.launch { updateCountryBody(id ?: "") }
    }
}
