/*
 * Listens to message center pushes for a seasonal activity, keeps the current stage in a tracked
 * LiveData and forwards marquee notices to the shared gift LiveData. The init block registers five
 * message codes and onCleared removes the same five, so the listener is held for the view model's
 * lifetime. Codes 751 and 750 are parsed into a fresh stage object, filtered by the companion's
 * activity tag, numbered and passed to SummerStageAction on the main thread. Codes 749 and 748
 * change the stage object already held and repost it, and code 122 builds a marquee entry.
 */
package tv.velnelin.live.live.ui.vm

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.message.MessageCenter
import app.message.MessageListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.velnelin.live.base.app.BaseApplication
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.base.utils.GsonProvider
import tv.velnelin.live.base.utils.LocaleUtils
import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.common.bean.CommonMarqueeViewInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.common.skin.SummerResources
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.live.bean.CommonActivityMarqueeNoticeInfo
import tv.velnelin.live.live.bean.summeractivity.SummerActivityStageInfo
import tv.velnelin.live.live.repo.XmasActivityRepository

class SummerActivityViewModel @Inject constructor(internal val mRepo : XmasActivityRepository) : BaseViewModel() ,MessageListener{
   companion object{
      /**
       * Shared by every instance; stage messages whose activityTag differs from this value are
       * dropped, and while it is null only messages without a tag pass.
       */
      var currentActivityTag : String? = null ;
   }
    @JvmField
    val stageInfo = ValueTrackingLiveData<SummerActivityStageInfo>();
    /**
     * While null, appendHostId leaves urls unchanged.
     */
    var hostId : Int? = null;
    init{
        // 751: stage start, 749: progress, 750: stage begin, 748: stage end, 122: marquee notice
        MessageCenter.getInstance().addListener(751,this)
        MessageCenter.getInstance().addListener(749,this)
        MessageCenter.getInstance().addListener(750,this)
        MessageCenter.getInstance().addListener(748,this)
        MessageCenter.getInstance().addListener(122,this)

    }

    /**
     * Returns null or empty input as is and keeps any existing host_id. For example, with hostId
     * 12, a url whose query is a=1 comes back with the query a=1&host_id=12.
     */
    fun appendHostId(url: String?): String? {
        if (url.isNullOrEmpty()) return url
        if (hostId != null) {
            val uri = Uri.parse(url)
            if (uri.getQueryParameter("host_id") == null) {
                val newUrl = uri.buildUpon()
                    .appendQueryParameter("host_id", hostId.toString())
                    .build()
                    .toString()
                return newUrl
            }
        }
        return url
    }

    fun  getSummerActivityInfo(){
        // The launch runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { fetchSummerActivityInfoAndPublish() }
    }

    override fun onCleared() {
        super.onCleared()
        // Must remove exactly the codes registered in init, or MessageCenter keeps a reference to
        // this cleared view model.
        MessageCenter.getInstance().removeListener(751,this)
        MessageCenter.getInstance().removeListener(749,this)
        MessageCenter.getInstance().removeListener(750,this)
        MessageCenter.getInstance().removeListener(748,this)
        MessageCenter.getInstance().removeListener(122,this)

    }

    override fun onMessage(what: Int, value: Any?) {
        val data = if(value is JSONObject) value else null;
        // A value that is not a JSONObject, or one without an "args" object, is ignored.
        val args = data?.optJSONObject("args") ?: return;
        when(what){
            122 -> {
                val toast : CommonActivityMarqueeNoticeInfo = GsonProvider.gson.fromJson(args.toString(), CommonActivityMarqueeNoticeInfo::class.java)
                var msg = toast.msg
                var title : String? = null;
                val langMap = toast.lang
                if(langMap != null){
                    val lang = LocaleUtils.languageCode;
                    // The localized text comes from the nested map for the device language and
                    // falls back to the plain msg; the title has no such fallback and stays null.
                    msg = (langMap["msg"] as? Map<String,String?>)?.get(lang) ?: msg
                    title = (langMap["title"] as? Map<String,String?>)?.get(lang)
                }
                // A user is attached only when a name or avatar exists; a missing user id becomes
                // 0.
                val user :  CommonMarqueeViewInfo.User? = if(toast.userName.isNullOrEmpty() && toast.avatarUrl.isNullOrEmpty())
                    null else CommonMarqueeViewInfo.User(toast.userId ?: 0,toast.userName,toast.avatarUrl);
                // Nothing is posted unless both msg and toastBg are present.
                if(msg !=null && toast.toastBg != null){
                    val application = BaseApplication.application;
                    // Activity type 8 loads its background through SummerResources, type 2 through
                    // XmasResources, and any other type gets no drawable.
                    val isXmasUrl : Drawable? = (if(toast.activityType == 8){
                        SummerResources.loadDrawable(application,toast.fullToastBackgroundUrl,toast.acticityTag);
                    }else
                        if(toast.activityType == 2){
                          XmasResources.loadDrawable(application,toast.fullToastBackgroundUrl,toast.acticityTag);
                        }else null)
                    val bgStyle = toast.bgStyle;
                    // A missing bgStyle or type 1 takes the plain marquee path below (shown 10
                    // times). Type 2 posts an extend-object entry (shown 5 times). Any other type
                    // posts nothing.
                    if(bgStyle!= null && bgStyle.type != 1){
                        if(bgStyle.type == 2){

                            val liveInfo = LuckyGiftWinnerInfo(giftId = 0,
                                multiple = 0,
                                roomId = toast.roomId ?: 0,
                                giftCount = 0,
                                sendUserId = toast.userId,
                                sendUserName = toast.userName,
                                showTimes = 5,
                                draw = toast.toastBg,
                                resBaseUrl = toast.resBaseUrl,
                                toastBackgroundDrawable = isXmasUrl);
                            // The title is the localized title, else the user name, else left out.
                            val extendsMap = mutableMapOf<String,Any?>();
                            extendsMap.put("msg",msg);
                            if(!title.isNullOrEmpty()){
                                extendsMap.put("title",title)
                            }else{
                                if(!toast.userName.isNullOrEmpty()){
                                    extendsMap.put("title",toast.userName)
                                }
                            }
                            if(!toast.avatarUrl.isNullOrEmpty()){
                                extendsMap.put("userAvatar",toast.avatarUrl);
                            }
                            extendsMap.put("isHtml","1");
                            liveInfo.extendObject = extendsMap
                            GiftMessageHandler.giftLiveData.postValue(liveInfo);
                            return;
                        }
                    }else{
                        // The text margins are converted from dip to px and are null when bgStyle
                        // is absent.
                        val extendInfo = CommonMarqueeViewInfo(user,CommonMarqueeViewInfo.Msg(msg = msg),icon = toast.fullToastBackgroundUrl,direct = appendHostId(toast.direct),directType = toast.directType ?: 0,roomId = toast.roomId,
                            textMarginLeft = bgStyle?.textMarginLeft?.dipToPx()?.toInt(),textMarginRight = bgStyle?.textMarginRight?.dipToPx()?.toInt(),toastBackgroundDrawable = isXmasUrl);
                        val liveInfo = LuckyGiftWinnerInfo(roomId = toast.roomId ?: 0,showTimes = 10,toastMessage = extendInfo);
                        GiftMessageHandler.giftLiveData.postValue(liveInfo);
                        return;
                    }
                }
            }
            751 -> {
                val stage = GsonProvider.gson.fromJson(args.toString(), SummerActivityStageInfo::class.java)
                if(stage.activityTag != SummerActivityViewModel.Companion.currentActivityTag)return
                // Stage numbers used here: 751 sets 0, 750 sets 1 and 748 sets 2.
                stage.stage = 0;
                stage.url = appendHostId(stage.url)
                MainThread.runOnMainThread(SummerStageAction(this,stage,0));
            }
           749 -> {
                // Progress edits the held stage object in place, so an update arriving before any
                // stage has been published is lost. Fields missing from the message become 0.
                val stage = stageInfo;
                //进度
                val progressPercent = args.optDouble("progress_percent", 0.0);
                val currentProgress = args.optInt("current_progress", 0);
                val targetProgress = args.optInt("target_progress", 0)
                stage.value?.let {
                    it.progressPercent = progressPercent.toFloat();
                    it.currentProgress = currentProgress;
                    it.targetProgress= targetProgress;
                    stage.postValue(it);
                }
            }
            750 -> {
                val stage = GsonProvider.gson.fromJson(args.toString(), SummerActivityStageInfo::class.java)
                if(stage.activityTag != SummerActivityViewModel.Companion.currentActivityTag)return
                stage.stage = 1;
                stage.url = appendHostId(stage.url)
                MainThread.runOnMainThread(SummerStageAction(this,stage,1));
            }
            748 -> {
                // This marks the held stage as 2 and reposts it, or does nothing if no stage has
                // been published yet.
                val stage = stageInfo;
                stage.value?.let {
                    it.stage = 2;
                    stage.postValue(it);
                }
            }
        }
    }

}
