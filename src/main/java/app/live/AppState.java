package app.live;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashSet;
import java.util.Set;

import tv.velnelin.live.common.bean.LiveIdMMKVInfo;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.bean.UserCenterInfo;

/**
 * Process-wide state held in static fields; nothing here synchronises access.
 */
public final class AppState {

    public static final AppState INSTANCE = new AppState();
    public static MutableLiveData liveStatus = new MutableLiveData();
    public static MutableLiveData liveResult = new MutableLiveData();
    public static MutableLiveData errorEvent = new MutableLiveData();
    /**
     * Only refreshSignal is final; replacing another LiveData field leaves observers on the old
     * instance without updates.
     */
    public static final MutableLiveData<Boolean> refreshSignal = new MutableLiveData<>();
    /**
     * The signed-in user's me-tab summary, shared by the me tab and the own profile screen.
     */
    public static final MutableLiveData<UserCenterInfo> userCenterInfo = new MutableLiveData<>();
    public static User currentUser = null;
    public static boolean loggedIn = false;
    /**
     * The lives the signed-in user has already sent a gift in (saved under "already_gave_gift_live");
     * keeps insertion order and drops duplicates.
     */
    public static Set<LiveIdMMKVInfo> giftedLiveSet = new LinkedHashSet<>();

    private AppState() {

    }
}
