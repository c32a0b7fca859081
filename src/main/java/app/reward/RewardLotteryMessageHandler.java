/*
 * Handles a message whose data is a JSONObject carrying an args object. It parses args into
 * RewardLotteryInfo with the shared Gson and shows a RewardLotteryDialogFragment on the top
 * activity from ActivityStack. The message type is ignored. Nothing is shown when there is no
 * usable top activity, and any exception along the way is dropped.
 */
package app.reward;

import app.message.MessageListener;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import org.json.JSONObject;

import tv.velnelin.live.base.utils.ActivityStack;
import tv.velnelin.live.common.bean.RewardLotteryInfo;
import tv.velnelin.live.common.ui.fragment.RewardLotteryDialogFragment;

public final class RewardLotteryMessageHandler implements MessageListener {
    public static final Gson gson = new Gson();
    public static final RewardLotteryMessageHandler INSTANCE = new RewardLotteryMessageHandler();
    private RewardLotteryMessageHandler() {
    }

    @Override
    public void onMessage(int type, Object data) {
        JSONObject arg = null;
        // Data that is not a JSONObject, null included, is ignored, as is a message without an
        // args object.
        JSONObject json = data instanceof JSONObject ? (JSONObject) data : null;
        if (json != null) {
            arg = json.optJSONObject("args");
        }
        if (arg != null) {
            // Everything from parsing to showing runs inside this try, and any exception is caught
            // and dropped, so a malformed payload shows nothing.
            try {
            RewardLotteryInfo rewardLotteryInfo = (RewardLotteryInfo) gson.fromJson(arg.toString(), RewardLotteryInfo.class);
            if (rewardLotteryInfo != null) {
                Activity top = ActivityStack.INSTANCE.getTop();
                if (top != null) {
                    boolean isFragmentActivity = false;
                    boolean finishing = top.isFinishing();
                    boolean destroyed = top.isDestroyed();
                    FragmentManager supportFragmentManager = null;
                    // A finishing or destroyed activity, or one that is not a FragmentActivity,
                    // leaves supportFragmentManager null, and nothing is shown.
                    if (!finishing && !destroyed) {
                        if (top instanceof FragmentActivity) {
                            isFragmentActivity = true;
                        }
                        if (!isFragmentActivity) {
                            top = null;
                        }
                        if (top != null) {
                            supportFragmentManager = ((FragmentActivity) top).getSupportFragmentManager();
                        }
                    }
                    if (supportFragmentManager != null) {
                        // Each message shows a new dialog under this tag; nothing checks for a
                        // dialog already showing.
                        RewardLotteryDialogFragment.Companion.newInstance(rewardLotteryInfo).show(supportFragmentManager, "RewardLotteryDialogFragment");
                    }
                }
            }
            } catch (Exception e) {
            }
        }
    }
}
