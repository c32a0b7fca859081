/*
 * Listens for command 140 pushed through the MessageCenter singleton, turns each message's "args"
 * object into a LuckyRankingCountDown with Gson, and posts it to countDownData for observers. The
 * listener is registered when the ViewModel is built and removed in onCleared, so messages are
 * only handled while it is alive.
 */
package tv.velnelin.live.common.ui.vm

import com.google.gson.Gson
import tv.velnelin.live.base.ui.EventLiveData
import app.message.MessageCenter
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.LuckyRankingCountDown
import tv.velnelin.live.common.repo.LuckyRewardRepo
import javax.inject.Inject
import org.json.JSONObject

@dagger.hilt.android.lifecycle.HiltViewModel
class LuckyRewardViewModel@Inject constructor(
   private val mRepo:LuckyRewardRepo
):BaseViewModel(), MessageCenter.MessageListener{

    private val gson by lazy {
        Gson()
    }

    val countDownData = EventLiveData.Builder<LuckyRankingCountDown>()
        .setAllowNullValue(false)
        .create()

    init {
        registerListener()
    }

    private fun registerListener(){
        MessageCenter.getInstance().register(140,this)
    }

    private fun unregisterListener(){
        MessageCenter.getInstance().unregister(140,this)
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the listener stops the singleton from keeping a reference to this cleared
        // ViewModel.
        unregisterListener()
    }

    override fun onMessage(cmd: Int, message: Any?) {
        // Payloads that are not a JSONObject, or have no "args" object, are ignored without any
        // post.
        if(message !is JSONObject) return
        message.optJSONObject("args")?.let{
            // The args object is turned back into a JSON string because Gson parses text, not
            // org.json objects.
            val bean = gson.fromJson(it.toString(),LuckyRankingCountDown::class.java)
            countDownData.postValue(bean)
        }
    }
}
