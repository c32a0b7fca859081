/*
 * Runs phone sign-up for the register screen and reports it through `result`. `signUp` first posts
 * a loading state, then calls `LoginRepository.registerV2` in `viewModelScope`. It converts the
 * repository's `ResultFactory` into a `ResultState<User>` and posts that on the same LiveData.
 * `defaultCountry` is seeded once with `Country.defaultCountry`, so observers receive a starting
 * country.
 */
package tv.velnelin.live.login.ui.register.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sahooz.library.countrypicker.Country
import result.ResultFactory
import result.Success
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.login.repo.LoginRepository
import javax.inject.Inject

class RegisterViewModel @Inject constructor(
    val repository: LoginRepository
):BaseViewModel() {


    private val mutableResult = MutableLiveData<ResultState<User>>()
    /**
     * This exposes the same object as `mutableResult`, typed as `MutableLiveData`, not as a
     * read-only copy.
     */
    val result: MutableLiveData<ResultState<User>> = mutableResult

    val defaultCountry = MutableLiveData<Country>()

    init {
            defaultCountry.postValue(Country.defaultCountry)
    }

    fun signUp(
        countryCode: Int,
        channel: Int?,
        phone: String,
        countryKey: String,
        password: String,
        token: String,
        inviteCode: String?

    ) {
        // Loading is posted before the coroutine starts. With `postValue`, if the final state is
        // posted before the main thread dispatches, observers may see only the final state.
        mutableResult.postValue(ResultState.loading())
        viewModelScope.launch {
            // Maps the screen's fields to the repository's names: `countryCode` becomes
            // `phoneCountryCode`, `countryKey` becomes `phoneCountryCodeIso`, `token` becomes
            // `captcha`, and `channel` becomes `inviteType`. Null values for `inviteCode` and
            // `channel` are passed on as they are.
            val signUp = repository.registerV2(phone = phone, password = password, phoneCountryCode = countryCode, phoneCountryCodeIso = countryKey, captcha = token, inviteCode = inviteCode, inviteType = channel)
            mutableResult.postValue(parseBooleanResult(signUp))
        }
    }

    /** A sign-up's result as the screen reads it: the new User, or the failure's error. */
    private fun parseBooleanResult(result: ResultFactory): ResultState<User> =
        if (result is Success<*>) ResultState.success(result.data as User)
        else ResultState.error((result as ResultFactory.Error).error)
}
