/*
 * Sends a tapped push notification to a screen. handlePushIntent reads the "ext" JSON string from
 * the intent extras and uses its link_type to choose where to go. Type 1 opens the live room whose
 * id is in "link", type 2 opens the "link" URL in a web view, and type 3 opens the game list.
 * Missing or empty data ends the call with no navigation, and parse errors are logged, not thrown.
 */
package tv.velnelin.live.common.thirdpush;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import com.therouter.TheRouter;

import org.json.JSONObject;

import tv.velnelin.live.common.repo.UserSession;
import tv.velnelin.live.common.utils.GameEventReporter;
import tv.velnelin.live.main.ui.activity.MainActivity;

public class PushIntentHandler {

    private static final String TAG = "b";

    public static void handlePushIntent(MainActivity activity, Intent intent) {
        Log.i(TAG, "intent: " + intent);
        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            // Screens forward the push extras with TheRouter's with(Bundle), which nests them.
            if (bundle != null && intent.getBundleExtra(com.therouter.router.NavigatorKt.KEY_BUNDLE) != null) {
                bundle = intent.getBundleExtra(com.therouter.router.NavigatorKt.KEY_BUNDLE);
            }
            Log.i(TAG, "bundle: " + bundle);

            if (bundle != null) {
                String ext = bundle.getString("ext");
                Log.i(TAG, "push custom data ext: " + ext);
                // A null or empty ext leaves nothing to parse.
                if (TextUtils.isEmpty(ext)) {
                    return;
                }
                try {
                    JSONObject extJson = new JSONObject(ext);

                    // Defaults to -1, so a missing or unknown link_type matches no branch and
                    // nothing opens.
                    int link_type = extJson.optInt("link_type", -1);
                    extJson.optInt("type", -1);

                    if (link_type == 1) {//直播

                        // With no link id there is no room to open; push_id instead defaults to -1
                        // and is still passed on.
                        int linkId = extJson.optInt("link", -1);
                        if (linkId == -1) {
                            return;
                        }
                        int pushId = extJson.optInt("push_id", -1);

                        TheRouter.build("/module_live/LiveWatchActivity")
                                .withInt("room_id", linkId)
                                .withInt("push_id", pushId)
                                .withString("video_list_type", "hot")
                                .withInt("page_index", 1)
                                .navigation();
                    } else if (link_type == 2) {//普通链接
                        String linkUrl = extJson.optString("link");
                        if (TextUtils.isEmpty(linkUrl)) {
                            return;
                        }
                        TheRouter.build("/module_common/WebViewActivity")
                                .withString("webview_url", linkUrl)
                                .withInt("webView_from_type", 0)
                                .navigation();
                    } else if (link_type == 3) {//打开游戏中心
                        // The game list opens only when ensureLoggedIn returns false. The click is
                        // reported with "push", the same source passed as game_event_from.
                        if (!UserSession.INSTANCE.ensureLoggedIn(activity, null)) {
                            GameEventReporter.INSTANCE.reportClickCenter("push");
                            TheRouter.build("/module_home/GameListActivity")
                                    .withString("game_event_from", "push")
                                    .navigation();
                        }
                    }
                } catch (Exception e) {
                    // A malformed ext string makes the JSONObject constructor throw JSONException,
                    // which is caught and logged here.
                    Log.e(TAG, "handle push ext error", e);
                }
            }
        }
    }
}
