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
import tv.velnelin.live.me.repo.PersonRepository

@HiltViewModel
class PersonInfoViewModel @Inject constructor(
    private val mRepo: PersonRepository,
    private val mUserInfoReposition: UserSocialInfoRepository) : BaseViewModel() {

    val repository
        get() = mRepo
    private val userInfoRepository: UserSocialInfoRepository
        get() = mUserInfoReposition
    val userProfileLive = MutableLiveData<ResultState>()
    val honorRankLive = MutableLiveData<ResultState>()
    /**
     * Same instance as honorRankLive, not a separate stream.
     */
    val honorRank = honorRankLive
    var profileLoaded = false
    val followList = MutableLiveData<ResultState?>()
    val followerList = MutableLiveData<ResultState?>()
    var isEditing = false

    private val lazyConfig by lazy { }

    val cachedProfile = MutableLiveData<UserProfile?>()
    /**
     * This is the shared AppState.userCenterInfo, not cachedProfile. Posting to it updates every
     * observer of that app-wide value.
     */
    val cachedProfileLive = AppState.userCenterInfo

    fun getUserHonorRank(userId: Int?) {
        viewModelScope.launch {
            runLoadUserHonorRank(userId)
        }
    }

    fun getUserProfile(userId: Int?) {
        viewModelScope.launch {
            runLoadUserProfile(userId)
        }
    }

    /**
     * Returns silently when there is no session user, the token is null or empty, or the refresh
     * does not succeed.
     */
    suspend fun refreshUserInfo() {
        val currentUser = UserSession.getCurrentUser() ?: return
        val token = currentUser.token
        if (token.isNullOrEmpty()) {
            return
        }
        // Room id falls back to 1 when the session user has no im data.
        val result =
            userInfoRepository.refreshUserInfo(token, currentUser.im?.roomId ?: 1)
        if (result !is ResultFactory.Success) return
    }

    fun updateUserProfile(nickname: String? = null, gender: Int? = null,
        signature: String? = null,
        age: Int? = null) {
        viewModelScope.launch {
            runUpdateUserProfile(nickname, gender, signature,
                age = age)
        }
    }

    /**
     * Acts only when the flag actually changes. Seeding happens only on the switch to loaded.
     */
    fun updateProfileState(loaded: Boolean) {
        if (profileLoaded != loaded) {
            profileLoaded = loaded
            if (loaded) {
                // Seeded from the session user only while nothing has been posted, so a fetched
                // profile is not replaced by the cached one.
                if (userProfileLive.value == null) {
                    // Throws if no user is logged in. Mark the profile loaded only with an active
                    // session.
                    val currentUser = UserSession.getCurrentUser()!!
                    val profile = UserProfile(uid = currentUser.uid, gender = currentUser.gender,
                        name = currentUser.name, avatar = currentUser.avatar)
                    userProfileLive.postValue(ResultState(profile))
                }
                if (cachedProfile.value == null) {
                    // Filled only when empty and when AppState.liveStatus already holds a value.
                    AppState.liveStatus.value?.let { cachedProfile.postValue(it) }
                }
            }
        }
    }

    fun updateCountry(country: String?) {
        // Runs on the IO dispatcher, unlike the other loads in this model.
        viewModelScope.launch(Dispatchers.IO) {
            runUpdateCountry(country = country)
        }
    }

    fun refreshProfileFromCache() {
        AppState.liveStatus.value?.let {
            cachedProfile.postValue(it)
        }
    }

    fun updateUsersignature(signature: String?) {
        viewModelScope.launch {
            runUpdateUserSignature(signature)
        }
    }
}
