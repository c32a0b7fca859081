/*
 * Loads and edits user profiles and honor medals. A loaded profile is posted to userProfileLive,
 * and also to cachedProfile when it is the signed-in user's own. Updates send a JSON body of the
 * changed fields, or a country, and post the outcome to the edit observers; on success they reload
 * the own profile by calling the load with a null id. updateProfileState seeds both profile
 * LiveData from the session and AppState when the edit screen starts, so fields show before any
 * request returns. The flag set by setSelfProfile decides whether a profile loaded by id also
 * updates the cache.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import result.ResultFactory
import app.live.AppState
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.UserProfile
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.repo.UserSocialInfoRepository
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import result.Success
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.me.bean.HonorRankResult
import tv.velnelin.live.me.bean.UserHonorMedal
import tv.velnelin.live.me.repo.PersonRemoteDataSource
import tv.velnelin.live.me.repo.PersonRepository

@HiltViewModel
class PersonInfoViewModel @Inject constructor(
    private val mRepo: PersonRepository,
    private val mUserInfoReposition: UserSocialInfoRepository) : BaseViewModel() {

    val repository
        get() = mRepo
    private val userInfoRepository: UserSocialInfoRepository
        get() = mUserInfoReposition
    val userProfileLive = MutableLiveData<UserProfile>()
    val honorRankLive = MutableLiveData<ResultState<List<UserHonorMedal>>>()
    val honorRank = honorRankLive
    /** Whether the edit screen has started; distinct from the profileLoaded results. */
    var profileStateLoaded = false
    /** Results of profile updates as (code, message), for the edit screen. */
    val profileLoaded = MutableLiveData<Pair<Int, String>>()
    /** Results of profile updates as (code, message), for the single-field edit screens. */
    val followList = MutableLiveData<Pair<Int, String>>()
    val followerList = MutableLiveData<ResultState<*>?>()
    /**
     * Set to true after every successful update; nothing in this class sets it back to false.
     */
    var isEditing = false

    /** State of a background photo removal: loading, then the result. */
    val lazyConfig = MutableLiveData<ResultState<*>>()

    /**
     * The own profile used by the edit screens, filled either from loads of the own profile or
     * from AppState.liveStatus.
     */
    val cachedProfile = MutableLiveData<UserProfile>()
    val cachedProfileLive = MutableLiveData<Int?>()

    fun loadUserHonorRank(userId: Int?) {
        viewModelScope.launch {
            runLoadUserHonorRank(userId)
        }
    }

    fun loadUserProfile(userId: Int?) {
        viewModelScope.launch {
            runLoadUserProfile(userId)
        }
    }

    /**
     * Returns early when no user is cached or the token is null or empty; the room id defaults to
     * 1 when the cached user has none.
     */
    suspend fun refreshUserInfo() {
        val currentUser = UserSession.getCurrentUser() ?: return
        val token = currentUser.token
        if (token.isNullOrEmpty()) {
            return
        }
        val result =
            userInfoRepository.refreshUserInfo(token, currentUser.im?.roomId ?: 1)
        if (result !is ResultFactory.Success) return
    }

    /**
     * Any argument left null is left out of the request body, so a call such as
     * updateUserProfile(gender = 2) changes only the gender.
     */
    fun updateUserProfile(name: String? = null, gender: Int? = null,
        birthday: String? = null,
        backgroundId: Int? = null) {
        viewModelScope.launch {
            runUpdateUserProfile(name, gender, birthday,
                backgroundId = backgroundId)
        }
    }

    /**
     * Acts only when the flag actually changes, so repeated calls with the same value do nothing.
     * When the flag becomes true, it fills userProfileLive from the session user and cachedProfile
     * from AppState.liveStatus, each only if still empty. The first needs a signed-in user,
     * because the session user is unwrapped with !!. The second expects liveStatus to hold a
     * UserProfile.
     */
    fun updateProfileState(loaded: Boolean) {
        if (profileStateLoaded != loaded) {
            profileStateLoaded = loaded
            if (loaded) {
                if (userProfileLive.value == null) {
                    val currentUser = UserSession.getCurrentUser()!!
                    val profile = UserProfile(uid = currentUser.uid, gender = currentUser.gender,
                        name = currentUser.name, _avatar = currentUser.avatar)
                    userProfileLive.postValue(profile)
                }
                if (cachedProfile.value == null) {
                    AppState.liveStatus.value?.let { cachedProfile.postValue(it as UserProfile) }
                }
            }
        }
    }

    fun updateCountry(country: String?) {
        // Runs on the IO dispatcher, unlike the other launches here; postValue accepts calls from
        // background threads, so results still reach observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            runUpdateCountry(country = country)
        }
    }

    /**
     * Overwrites cachedProfile even when it is already set, and does nothing when liveStatus is
     * null.
     */
    fun refreshProfileFromCache() {
        AppState.liveStatus.value?.let {
            cachedProfile.postValue(it as UserProfile)
        }
    }

    fun updateBio(signature: String?) {
        viewModelScope.launch {
            runUpdateUserSignature(signature)
        }
    }

    private val source: PersonRemoteDataSource
        get() = mRepo.remoteDataSource as PersonRemoteDataSource

    /** The signed-in user, or null when nobody is signed in. */
    fun getCurrentUserOrNull(): User? = UserSession.getCurrentUser()

    /** Marks whether the profile shown is the signed-in user's own. */
    fun setSelfProfile(self: Boolean) {
        isSelfProfile = self
    }

    private var isSelfProfile = false

    private suspend fun runLoadUserHonorRank(userId: Int?) {
        // Falls back to the signed-in user's id, and posts nothing when neither id is available.
        val uid = userId ?: UserSession.getCurrentUser()?.uid ?: return
        val outcome = source.getUserHonorRank(UserSession.getToken(), uid)
        // On success the medal list is unwrapped from HonorRankResult, which gives null data when
        // the payload is another type. A failure is converted generically and cast without a type
        // check.
        honorRankLive.postValue(
            if (outcome is Success<*>) ResultState.success((outcome.data as? HonorRankResult)?.userMedals)
            else outcome.toResultState() as ResultState<List<UserHonorMedal>>
        )
    }

    /** A failed load leaves the shown profile as it was. */
    private suspend fun runLoadUserProfile(userId: Int?) {
        val outcome = source.getUserProfile(UserSession.getToken(), userId)
        if (outcome is Success<*>) {
            val profile = outcome.data as? UserProfile ?: return
            userProfileLive.postValue(profile)
            // A null id loads the own profile, so the cache is updated in that case even when
            // isSelfProfile is false.
            if (isSelfProfile || userId == null) cachedProfile.postValue(profile)
        }
    }

    /**
     * Sends only the fields given. The outcome reaches both update observers as (code, message);
     * a background removal also drives lazyConfig, and a success reloads the own profile.
     */
    private suspend fun runUpdateUserProfile(name: String?, gender: Int?, birthday: String?,
                                             backgroundId: Int? = null, signature: String? = null) {
        if (backgroundId != null) lazyConfig.postValue(ResultState.loading())
        val body = JSONObject().apply {
            name?.let { put("name", it) }
            gender?.let { put("gender", it) }
            birthday?.let { put("birthday", it) }
            backgroundId?.let { put("delete_background_id", it) }
            signature?.let { put("signature", it) }
        }.toString().toRequestBody()
        val outcome = source.updateUserProfile(UserSession.getToken(), body)
        val codeMessage = outcome.toCodeMessage()
        if (backgroundId != null) lazyConfig.postValue(outcome.toResultState())
        // On success the own profile is reloaded and posted to userProfileLive before the code
        // reaches profileLoaded and followList.
        if (codeMessage.first == 0) {
            isEditing = true
            runLoadUserProfile(null)
        }
        profileLoaded.postValue(codeMessage)
        followList.postValue(codeMessage)
    }

    private suspend fun runUpdateUserSignature(signature: String?) {
        // A null signature becomes an empty string, so the request always includes the signature
        // field.
        runUpdateUserProfile(null, null, null, signature = signature.orEmpty())
    }

    /** Posts the result code for the edit screen: 0 on success, the server's code otherwise. */
    private suspend fun runUpdateCountry(country: String?) {
        val outcome = source.updateCountry(UserSession.getToken(), country.orEmpty())
        val code = outcome.toCodeMessage().first
        // Same follow-up as a profile update: a success reloads the own profile before the code is
        // posted.
        if (code == 0) {
            isEditing = true
            runLoadUserProfile(null)
        }
        cachedProfileLive.postValue(code)
    }
}
