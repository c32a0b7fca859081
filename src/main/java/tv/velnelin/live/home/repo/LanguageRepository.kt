package tv.velnelin.live.home.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository
import app.i18n.Translator
import com.google.gson.Gson
import result.Result
import tv.velnelin.live.base.utils.MmkvUtils

class LanguageRepository @Inject constructor(
    remoteDataSource: LanguageRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

    /**
     * Fetches the language config (supported languages and translations) and stores it as JSON
     * under "languageConfig", where Translator reads it. A failed fetch keeps the stored one.
     */
    suspend fun loadLanguageConfig() {
        Translator.isBusy = true
        try {
            val result = (remoteDataSource as LanguageRemoteDataSource).getLanguages()
            if (result is Result.Success) {
                MmkvUtils.putString("languageConfig", Gson().toJson(result.data))
            }
        } finally {
            Translator.isBusy = false
        }
    }
}
