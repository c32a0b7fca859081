/*
 * Groups static helpers that read typed Parcelable arguments out of a Bundle by fixed key, plus
 * one helper that starts an asynchronous reverse geocode. The class is abstract and has only
 * static members, so callers use it without an instance.
 */
package tv.velnelin.live.live.ui.fragment;

import android.content.Intent;
import android.location.Geocoder;
import android.os.Bundle;

import java.util.ArrayList;

import tv.velnelin.live.common.bean.SimpleUserBean;
import tv.velnelin.live.common.bean.SweetCPEffectInfo;
import tv.velnelin.live.common.bean.TimingChestInfo;
import tv.velnelin.live.live.bean.WatchLotteryBean;
import tv.velnelin.live.live.bean.giftgallery.GiftNamingGalleryBroadcastInfo;
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo;
import tv.velnelin.live.live.bean.pk.PKInviteInfo;
import tv.velnelin.live.live.bean.pk.UserNameAndAvatar;
import tv.velnelin.live.me.bean.StoreProductInfo;
import tv.velnelin.live.me.ui.fragment.WalletPayGeocodeListener;

public abstract class BundleExtractors {
    /**
     * Uses the getParcelable overload that takes the expected class. It returns null when the key
     * is missing, and the result comes back as Object, so callers must cast it.
     */
    public static Object getZhuboInfo(Bundle bundle) {
        return bundle.getParcelable("zhubo_info", SimpleUserBean.class);
    }

    /**
     * Reads a typed ArrayList of SimpleUserBean, or null when the key is absent.
     */
    public static ArrayList getMatchingUserList(Bundle bundle) {
        return bundle.getParcelableArrayList("matchingUserList", SimpleUserBean.class);
    }

    /**
     * Asks for at most one address. Results arrive later on the listener, not as a return value.
     */
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, WalletPayGeocodeListener listener) {
        geocoder.getFromLocation(latitude, longitude, 1, listener);
    }

    /**
     * getStoreProductInfo also reads the key "data" with a different class, so a caller must know
     * which kind of bundle it holds.
     */
    public static Object getSweetCpEffectInfo(Bundle bundle) {
        return bundle.getParcelable("data", SweetCPEffectInfo.class);
    }

    public static Object getTargetIntent(Bundle bundle) {
        return bundle.getParcelable("targetIntent", Intent.class);
    }

    public static Object getStoreProductInfo(Bundle bundle) {
        return bundle.getParcelable("data", StoreProductInfo.class);
    }

    public static Object getTimingChestInfo(Bundle bundle) {
        return bundle.getParcelable("timingChestInfo", TimingChestInfo.class);
    }

    public static Object getUserBean(Bundle bundle) {
        return bundle.getParcelable("user_bean", SimpleUserBean.class);
    }

    public static Object getWatchLotteryBean(Bundle bundle) {
        return bundle.getParcelable("watchLotteryBean", WatchLotteryBean.class);
    }

    /**
     * getPkInviteInfo shares the key "arg_data" in the same way, and the class argument states
     * which type is expected.
     */
    public static Object getGiftNamingBroadcastInfo(Bundle bundle) {
        return bundle.getParcelable("arg_data", GiftNamingGalleryBroadcastInfo.class);
    }

    public static Object getGiftTaskInfo(Bundle bundle) {
        return bundle.getParcelable("arg_gift_task", GiftTaskInfo.class);
    }

    public static Object getPkInviteInfo(Bundle bundle) {
        return bundle.getParcelable("arg_data", PKInviteInfo.class);
    }

    /**
     * This method and getOpponentAnchor read the same UserNameAndAvatar type under separate keys,
     * so one bundle can carry both anchors.
     */
    public static Object getSelfAnchor(Bundle bundle) {
        return bundle.getParcelable("self_anchor", UserNameAndAvatar.class);
    }

    public static Object getOpponentAnchor(Bundle bundle) {
        return bundle.getParcelable("opponent_anchor", UserNameAndAvatar.class);
    }
}
