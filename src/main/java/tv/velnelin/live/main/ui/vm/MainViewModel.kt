/*
 * Drives the main screen's background work: repository init, language config loading and live-push
 * preparation, each launched in viewModelScope. Only prepareLivePush reports to stateLiveData,
 * posting loading and then the repository result; init and language loading post nothing. The
 * event LiveData, menuProviders and lastPushTime are held for callers and are not used here.
 */
package tv.velnelin.live.main.ui.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.i18n.Translator
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.StreamSetting
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.repo.UserSocialInfoRepository
import tv.velnelin.live.home.repo.LanguageRepository
import tv.velnelin.live.live.ui.vm.MenuProvidersFactory
import tv.velnelin.live.main.repo.LivePushRepository

class MainViewModel @Inject constructor(
    private val mRepo: LivePushRepository,
    private val mLanguageRepository: LanguageRepository,
    private val mUserInfoReposition: UserSocialInfoRepository,
) : BaseViewModel() {
    private val _state = MutableLiveData<ResultState<StreamSetting>>()
    val stateLiveData: LiveData<ResultState<StreamSetting>> = _state
    val loginEvent: ValueTrackingLiveData<Boolean> = ValueTrackingLiveData()
    val dialogEvent: ValueTrackingLiveData<Unit> = ValueTrackingLiveData()
    /**
     * Built on first read, with the factory object acting as the lazy initializer.
     */
    val menuProviders by lazy(MenuProvidersFactory(19))
    var lastPushTime: Long = 0

    fun init(application: Application, force: Boolean) {
        viewModelScope.launch {
            mRepo.init(application, force)
        }
    }

    /**
     * load language config
     */
    fun loadLanguageConfig() {
        // While Translator reports busy, the call returns without launching, so repeated calls
        // during a load do nothing.
        if (Translator.isBusy) {
            return
        }
        viewModelScope.launch {
            mLanguageRepository.loadLanguageConfig()
        }
    }

    fun prepareLivePush() {
        // Loading is posted before the launch so observers can show progress while the repository
        // works.
        _state.postValue(ResultState.loading())
        viewModelScope.launch {
            _state.postValue(mRepo.prepareLivePush())
        }
    }
}
