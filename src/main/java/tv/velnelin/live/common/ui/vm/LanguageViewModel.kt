/*
 * Starts a load of the remote language configuration through HomeRepository, and skips it when the
 * translator already reports the configuration as loaded.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiResult
import app.i18n.Translator as TranslationHelper
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.home.repo.HomeRepository

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val repo: HomeRepository
) : BaseViewModel() {

    fun loadRemoteLanguageConfig() {
        if(!TranslationHelper.isConfigLoaded())
        // Launching in viewModelScope ties the request to this view model, so the request is
        // cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            when (repo.loadLanguageConfig()) {
                is ApiResult.Success -> {}
                is ApiResult.Failure -> {}
            }
        }
    }

}
