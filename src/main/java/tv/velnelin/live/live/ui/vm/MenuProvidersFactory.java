package tv.velnelin.live.live.ui.vm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import tv.velnelin.live.base.ui.ValueTrackingLiveData;
import tv.velnelin.live.common.bean.InitDataInfo;
import tv.velnelin.live.login.ui.login.vm.OauthLoginViewModel;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.main.ui.activity.SplashActivity;
import tv.velnelin.live.me.ui.activity.AgencySettlementActivity;
import tv.velnelin.live.me.ui.activity.DiamondExchangeActivity;
import tv.velnelin.live.me.ui.activity.IncomeBillActivity;
import tv.velnelin.live.me.ui.activity.LiveCenterActivity;
import tv.velnelin.live.me.ui.activity.WalletWithDrawActivity;
import tv.velnelin.live.live.ui.fragment.Callbacks;

/**
 * Lazy provider keyed by type. Each invoke builds a fresh result, so callers that need a single
 * shared instance must cache it themselves.
 */
public final class MenuProvidersFactory implements Callbacks.ZeroArgFunction {
    public final int type;

    public MenuProvidersFactory(int i2) {
        this.type = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Types 0 to 10 and 12 each return a new, separate ValueTrackingLiveData.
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
            // Handler bound to the main looper, so posted work runs on the UI thread whichever
            // thread calls this.
            case 13:
                return new Handler(Looper.getMainLooper());
            case 14:
                return OauthLoginViewModel.readInitDataInfo();
            case 15:
                return OauthLoginViewModel.createBindThirdAccountEvent();
            case 16:
                return MainActivity.emptyResult();
            case 17:
                return MainActivity.unitResult();
            case 18:
                return SplashActivity.emptyResult();
            case 19:
                return com.google.auto.common.p_2.f();
            // Reads InitDataInfo from the default MMKV store under the key "initDataInfo". A null
            // store, missing info, null or empty map, or absent "feedback" entry all give 2. For
            // example, {"feedback": 7} gives 7.
            case 20:
                MMKV defaultMMKV = MMKV.defaultMMKV();
                InitDataInfo initDataInfo = defaultMMKV != null ? (InitDataInfo) defaultMMKV.decodeParcelable("initDataInfo", InitDataInfo.class) : null;
                // Falls back to 2 when no "feedback" category is configured
                Integer num = 2;
                if (initDataInfo != null) {
                    Map<String, Integer> articleCats = initDataInfo.getArticleCats();
                    if (articleCats != null && !articleCats.isEmpty()) {
                        Map<String, Integer> articleCats2 = initDataInfo.getArticleCats();
                        Integer feedback = articleCats2 != null ? articleCats2.get("feedback") : null;
                        if (feedback != null) {
                            num = feedback;
                        }
                    }
                    return num;
                }
                return num;
            case 21:
                return AgencySettlementActivity.startCustomConversation();
            case 22:
                return DiamondExchangeActivity.openIncomeBill();
            case 23:
                return IncomeBillActivity.openWithdraw();
            case 24:
                return LiveCenterActivity.openAdminActivity();
            case 25:
                return LiveCenterActivity.openWalletWithDrawActivity();
            case 26:
                return LiveCenterActivity.openIncomeBillActivity();
            case 27:
                return LiveCenterActivity.openViolationActivity();
            case 28:
                return WalletWithDrawActivity.onWalletRecordClick();
            // Any type not listed above, including negative ones and those past 28, lands here.
            default:
                return WalletWithDrawActivity.onWithdrawalRecordClick();
        }
    }
}
