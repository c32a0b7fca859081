/*
 * Copies the "user_id" routing parameter into the anchorId field of an
 * AnchorLiveWishListSettingFragment. autowiredInject does nothing for any other target. For a
 * matching one it asks each parser from TheRouter.getParserList() in turn to read the value as an
 * int. Each non-null result overwrites the field, so the last parser that returns a value wins,
 * and the field keeps its prior value if none does.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.AutowiredItem;

@Keep
public class AnchorLiveWishlistSettingFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2";
    public static final String TAG = "Created by jdoe, and APT Version is " + THEROUTER_APT_VERSION + ".";

    public static void autowiredInject(Object target) {
        if (target instanceof tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment) {
            tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment instance = (tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment) target;
            for (AutowiredParser injectService : TheRouter.getParserList()) {
                try {
                    Integer temp_anchorId = injectService.parse("int", instance, new AutowiredItem("int", "user_id", 0, "", "tv.velnelin.live.live.ui.fragment.AnchorLiveWishlistSettingFragment", "anchorId", false, "No desc."));
                    // A null result means this parser had no value, so the field is left
                    // unchanged.
                    if (null != temp_anchorId) {
                        instance.anchorId = temp_anchorId;
                    }
                } catch (Exception e) {
                    // A failing service is skipped so the others still run. The trace prints only
                    // when TheRouter.isDebug() is true.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
