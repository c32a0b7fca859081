/*
 * Backs the host onboarding screens: it loads the host's application, looks up an agency by id,
 * joins it and submits the application. Each call collects a repository flow in viewModelScope. It
 * posts a success state with the emitted value, or the error caught by catch wrapped by
 * ResultState.onAppError, to that call's own LiveData. Only joinOrganization posts a loading state
 * first. The submit result goes to pageState, and submitAnchorApplyInfo takes its values as
 * arguments instead of reading the form fields.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sahooz.library.countrypicker.Country
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.live.repo.HostOnboardingRepository
import tv.velnelin.live.common.bean.OrganizationInfo
import tv.velnelin.live.live.bean.AnchorApplyInfo

@HiltViewModel
class HostOnboardingViewModel @Inject constructor(
    private val mRepo: HostOnboardingRepository,
) : BaseViewModel() {

    /**
     * Only submitAnchorApplyInfo posts to it in this class.
     */
    val pageState = ValueTrackingLiveData<ResultState<*>>()

    private val anchorApplyInfoSource = MutableLiveData<ResultState<AnchorApplyInfo?>>()
    /**
     * Exposed as the same MutableLiveData object, not a read-only LiveData.
     */
    val anchorApplyInfo = anchorApplyInfoSource

    val countrySource = MutableLiveData<Country>()

    private val organizationSource = MutableLiveData<ResultState<OrganizationInfo?>>()

    val organizations = organizationSource

    private val joinStatusSource = MutableLiveData<ResultState<Unit?>>()
    val joinStatus = joinStatusSource

    init {
        // postValue delivers on the main thread later, so right after construction the value can
        // still be null.
        countrySource.postValue(Country.defaultCountry)
    }

    /**
     * Reading this or idCardNo before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var realName: String

    lateinit var idCardNo: String

    var organizationName: String? = null

    var contactPhone: String? = null

    fun getAnchorApplyInfo() {
        // Runs on the IO dispatcher, so results are delivered with postValue. Errors are caught
        // and posted to anchorApplyInfo as an error state.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getAnchorApplyInfo().onStart {
            }.catch {
                anchorApplyInfoSource.postValue(ResultState.onAppError(it))
            }.onCompletion {
            }.collect {
                anchorApplyInfoSource.postValue(ResultState.success(it))
            }
        }
    }
    /** Looks the agency up by its numeric id, as typed in the search box. */
    fun searchById(id: Int) = getOrganization(id)

    /** Same as getAnchorApplyInfo. */
    fun loadAnchorApplyInfo() = getAnchorApplyInfo()

    /**
     * Posts no loading state, unlike joinOrganization.
     */
    fun getOrganization(id: Int) {
        viewModelScope.launch {
            mRepo.getOrganization(id).onStart {
            }.catch {
                organizationSource.postValue(ResultState.onAppError(it))
            }.onCompletion {
            }.collect {
                organizationSource.postValue(ResultState.success(it))
            }
        }
    }

    fun joinOrganization(id: Int ,code: String?) {
        joinStatusSource.postValue(ResultState.loading())
        viewModelScope.launch {
            mRepo.joinOrganization(id, code).onStart {
            }.catch {
                joinStatusSource.postValue(ResultState.onAppError(it))
            }.onCompletion {
            }.collect {
                // The emitted item is ignored; only success without a value is posted.
                joinStatusSource.postValue(ResultState.success())
            }
        }
    }


    /**
     * These arguments are passed to the repository in the same order. The realName, idCardNo,
     * organizationName and contactPhone fields are not read here.
     */
    fun submitAnchorApplyInfo(
        realName:String?,
        idCardType:Int,
        idCardNo:String?,
        organizationName:String?,
        contactPhone:String?,
        street: String?,
        area1: String?,
        area2: String?,
        area3: String?,
        postCode: String?,
        country: String
    ) {
        viewModelScope.launch {
            // Errors are caught inside the flow, so they never reach viewModelScope; the result
            // and any error go to pageState, which closes the screen's loading popup.
            mRepo.submitAnchorApplyInfo(
                realName,
                idCardType,
                idCardNo,
                organizationName,
                contactPhone,
                street,
                area1,
                area2,
                area3,
                postCode,
                country
            ).onStart {
            }.catch {
                pageState.postValue(ResultState.onAppError(it))
            }.onCompletion {
            }.collect {
                pageState.postValue(ResultState.success(it))
            }
        }
    }
}
