/*
 * Shows the lucky-number lottery dialog when a lottery message arrives. The args object is parsed
 * into LotteryInfo with a fresh Gson. The dialog is placed on the top activity only if that is a
 * FragmentActivity that is neither finishing nor destroyed. Any earlier dialog under the same tag
 * is dismissed first.
 */
package tv.velnelin.live.common.repo;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.message.MessageListener;
import tv.velnelin.live.base.utils.ActivityStack;
import tv.velnelin.live.common.bean.LotteryInfo;
import tv.velnelin.live.common.ui.fragment.LotteryLuckyNumberDialogFragment;

/**
 * <p>Title: LotteryLuckyNumberHandler</p>
 */
public final class LotteryLuckyNumberHandler implements MessageListener {

    public static final LotteryLuckyNumberHandler instance = new LotteryLuckyNumberHandler();

    private LotteryLuckyNumberHandler() {
    }

    @Override
    public void onMessage(int msgType, Object data) {
        JSONObject jsonData = (data instanceof JSONObject) ? (JSONObject) data : null;
        JSONObject argsJson = (jsonData != null) ? jsonData.optJSONObject("args") : null;
        if (argsJson == null) {
            return;
        }

        LotteryInfo lotteryInfo = new Gson().fromJson(
                argsJson.toString(),
                LotteryInfo.class
        );
        if (lotteryInfo == null) {
            return;
        }

        Activity top = ActivityStack.getTop();
        if (top == null) {
            return;
        }

        boolean finishing = top.isFinishing();
        boolean destroyed = top.isDestroyed();
        if (finishing || destroyed) {
            return;
        }

        FragmentActivity fragmentActivity = (top instanceof FragmentActivity) ? (FragmentActivity) top : null;
        FragmentManager fm = (fragmentActivity != null) ? fragmentActivity.getSupportFragmentManager() : null;
        if (fm == null) {
            return;
        }

        Fragment fragment = fm.findFragmentByTag("lotteryLuckyNumberDialogFragment");
        DialogFragment dialogFragment = fragment instanceof DialogFragment
                ? (DialogFragment) fragment
                : null;
        // dismissAllowingStateLoss lets the old dialog close even after the activity's state has
        // been saved.
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }

        LotteryLuckyNumberDialogFragment luckyNumberDialogFragment = new LotteryLuckyNumberDialogFragment();
        Bundle arguments = new Bundle();
        // Data passed through fragment arguments stays with the fragment when it is recreated.
        arguments.putParcelable("lotteryInfo", lotteryInfo);
        luckyNumberDialogFragment.setArguments(arguments);
        // Showing under the same tag as the lookup lets the next message find and replace this
        // dialog.
        luckyNumberDialogFragment.show(fm, "lotteryLuckyNumberDialogFragment");
    }
}
