/*
 * Serves many zero-argument callbacks from one class, and the type given at construction picks
 * what invoke does. Types 0 to 15 create or load an object: a new ValueTrackingLiveData for most
 * of them, a Gson for 11, a main-looper Handler for 13, or the InitDataInfo stored in default MMKV
 * for 14. Types 16 to 22 return the results of static helpers or a feedback category id, or, for
 * 21, open a chat. Types 23 to 28 and every other type navigate to a TheRouter path and return
 * Unit.INSTANCE. Each call to invoke builds a new object, so a caller that needs one shared
 * instance must keep the first result.
 */
package tv.velnelin.live.live.ui.vm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Map;

import com.tencent.qcloud.tuicore.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.CustomConversationConfigItem;
import com.tencent.qcloud.tuikit.tuiconversation.setting.CustomConversationSetting;
import com.therouter.TheRouter;

import kotlin.Unit;

import tv.velnelin.live.base.ui.ValueTrackingLiveData;
import tv.velnelin.live.common.bean.InitDataInfo;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.main.ui.activity.SplashActivity;
import tv.velnelin.live.me.ui.activity.DiamondExchangeActivity;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class MenuProvidersFactory implements Callbacks.ZeroArgFunction {
    public final int type;

    public MenuProvidersFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ValueTrackingLiveData();
            case 1:
                return new ValueTrackingLiveData();
            case 2:
                return new ValueTrackingLiveData();
            case 3:
                return new ValueTrackingLiveData();
            case 4:
                return new ValueTrackingLiveData();
            case 5:
                return new ValueTrackingLiveData();
            case 6:
                return new ValueTrackingLiveData();
            case 7:
                return new ValueTrackingLiveData();
            case 8:
                return new ValueTrackingLiveData();
            case 9:
                return new ValueTrackingLiveData();
            case 10:
                return new ValueTrackingLiveData();
            case 11:
                return new Gson();
            case 12:
                return new ValueTrackingLiveData();
            case 13:
                // The Handler is bound to the main looper, so runnables posted to it run on the UI
                // thread.
                return new Handler(Looper.getMainLooper());
            case 14:
                MMKV mmkv = MMKV.defaultMMKV();
                // Returns null when defaultMMKV() returns null, and otherwise whatever
                // decodeParcelable yields for the "initDataInfo" key.
                return mmkv != null ? mmkv.decodeParcelable("initDataInfo", InitDataInfo.class) : null;
            case 15:
                return new ValueTrackingLiveData();
            case 16:
                return MainActivity.emptyResult();
            case 17:
                return MainActivity.unitResult();
            case 18:
                return SplashActivity.emptyResult();
            case 19:
                return com.google.auto.common.p_2.f();
            case 20:
                MMKV defaultMMKV = MMKV.defaultMMKV();
                InitDataInfo initDataInfo = defaultMMKV != null ? defaultMMKV.decodeParcelable("initDataInfo", InitDataInfo.class) : null;
                // Falls back to 2 when no "feedback" category is configured
                Integer feedbackCategory = 2;
                // The category comes from articleCats. For example, {"feedback": 7} gives 7, while
                // a missing InitDataInfo, a null or empty map, or a map with no "feedback" entry
                // all keep 2.
                if (initDataInfo != null) {
                    Map<String, Integer> articleCats = initDataInfo.getArticleCats();
                    if (articleCats != null && !articleCats.isEmpty()) {
                        Map<String, Integer> categories = initDataInfo.getArticleCats();
                        Integer feedback = categories != null ? categories.get("feedback") : null;
                        if (feedback != null) {
                            feedbackCategory = feedback;
                        }
                    }
                    return feedbackCategory;
                }
                return feedbackCategory;
            case 21:
            {
                // Only the first configured custom conversation is opened; nothing when none.
                List<CustomConversationConfigItem> configs = CustomConversationSetting.customConversationConfigList;
                CustomConversationConfigItem custom = configs != null && !configs.isEmpty() ? configs.get(0) : null;
                if (custom != null) {
                    // The item's userId is passed in its String form, together with its name.
                    ContactUtils.startChatActivity(String.valueOf(custom.userId), 1, custom.name, "");
                }
                return Unit.INSTANCE;
            }
            case 22:
                // Unlike the navigation cases, this returns whatever openIncomeBill returns
                // instead of Unit.INSTANCE.
                return DiamondExchangeActivity.openIncomeBill();
            case 23:
                // Types 23 and 25 open the same wallet withdraw route.
                TheRouter.build("/module_me/WalletWithDrawActivity").navigation();
                return Unit.INSTANCE;
            case 24:
                TheRouter.build("/module_common/AdminActivity").navigation();
                return Unit.INSTANCE;
            case 25:
                TheRouter.build("/module_me/WalletWithDrawActivity").navigation();
                return Unit.INSTANCE;
            case 26:
                TheRouter.build("/module_me/IncomeBillActivity").navigation();
                return Unit.INSTANCE;
            case 27:
                TheRouter.build("/module_me/ViolationActivity").navigation();
                return Unit.INSTANCE;
            case 28:
                TheRouter.build("/module_me/WalletRecordActivity").navigation();
                return Unit.INSTANCE;
            default:
                // Any type outside 0 to 28, negatives included, lands here and opens the
                // withdrawal record route.
                TheRouter.build("/module_me/WithdrawalRecordActivity").navigation();
                return Unit.INSTANCE;
        }
    }
}
