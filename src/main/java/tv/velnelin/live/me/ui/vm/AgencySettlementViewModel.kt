/*
 * Holds an agency settlement application form, submits it and fetches existing settlement info.
 * The form lives in one MutableStateFlow that setters replace with copies, and a collector started
 * in init recomputes _loading from isFormValid on each emission. Submission and the info fetch
 * both call the remote data source behind the repository and report through submitResult and
 * agencyInfo as ResultState values.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import com.sahooz.library.countrypicker.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import result.ResultFactory
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.bean.EmptyData
import tv.velnelin.live.me.bean.AgencySettlementInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.repo.AgencySettlementRemoteDataSource
import tv.velnelin.live.me.repo.AgencySettlementRepository2

class AgencySettlementViewModel @Inject constructor(private val repo: AgencySettlementRepository2) :
    BaseViewModel() {

    /**
     * Each change stores a new FormState copy, and a copy equal to the current value does not
     * re-emit.
     */
    private val _formState = MutableStateFlow(FormState())
    /** The form state itself, for the screen to update field by field. */
    val formState: MutableStateFlow<FormState>
        get() = _formState
    val formStateFlow: StateFlow<FormState> = _formState.asStateFlow()

    val _loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    val agencyInfo = ValueTrackingLiveData<ResultState<AgencySettlementInfo>>()
    val submitResult = ValueTrackingLiveData<ResultState<*>>()

    data class FormState(
        val countryCode: String = "",
        val name: String = "",
        val agencyName: String = "",
        val frontIdPhoto: String? = null,
        val backIdPhoto: String? = null,
        val status: Int = -1,
        val isModified: Boolean = false
    )

    companion object {}

    /**
     * The default form has an empty code, so this call already sets isModified to true unless the
     * resolved code trims to empty.
     */
    init {
        // Default to the picked country's code, otherwise 62
        setCountryCode(
            Country.defaultCountry?.code?.toString() ?: "62"
        )
        viewModelScope.launch {
            formStateFlow.collect { _loading.value = isFormValid(it) }
        }
    }

    /**
     * Status and isModified are not checked; for example, a form with all text filled but
     * backIdPhoto = " " is still invalid.
     */
    fun isFormValid(state: FormState): Boolean {
        return state.countryCode.isNotBlank() &&
                state.name.isNotBlank() &&
                state.agencyName.isNotBlank() &&
                !state.frontIdPhoto.isNullOrBlank() &&
                !state.backIdPhoto.isNullOrBlank()
    }

    fun agencySettlementSubmit() {
        // The snapshot is taken first, so edits made while the request runs do not change what is
        // sent.
        val currentState = _formState.value
        if (!isFormValid(currentState)) {
            // On an invalid form no request is made and no loading state is posted.
            submitResult.postValue(ResultState.error(exception = Exception("提交失败")))
            return
        }
        // This uses setValue, so the call must run on the main thread; the results inside the
        // coroutine use postValue.
        submitResult.value = ResultState.loading()
        viewModelScope.launch {
            // agencyName is sent as name and the person's name as userName; a success always posts
            // an EmptyData.
            when (val result = (repo.remoteDataSource as AgencySettlementRemoteDataSource).agencySettlementSubmit(
                token = UserSession.getToken(),
                country = currentState.countryCode,
                name = currentState.agencyName,
                userName = currentState.name,
                identityFront = currentState.frontIdPhoto ?: "",
                identityBack = currentState.backIdPhoto ?: ""
            )) {
                is ResultFactory.Success -> submitResult.postValue(ResultState.success(EmptyData()))
                is ResultFactory.Error -> submitResult.postValue(ResultState.error(exception = result.error))
            }
        }
    }

    fun getAgencySettlementInfo() {
        viewModelScope.launch {
            when (val result = (repo.remoteDataSource as AgencySettlementRemoteDataSource)
                .getAgencySettlementInfo(UserSession.getToken())) {
                is ResultFactory.Success -> agencyInfo.postValue(ResultState.success(result.value as AgencySettlementInfo?))
                is ResultFactory.Error -> agencyInfo.postValue(ResultState.error(exception = result.error))
            }
        }
    }

    /**
     * The code is trimmed before comparing, so " 62 " after "62" writes nothing and leaves
     * isModified as it was.
     */
    fun setCountryCode(countryCode: String) {
        val trimmed = countryCode.trim()
        if (trimmed != _formState.value.countryCode) {
            _formState.value = _formState.value.copy(
                countryCode = trimmed,
                isModified = true
            )
        }
    }
}
