/*
 * Shows an aristocrat-unlock dialog when an unlock message arrives. The args object is parsed into
 * AristocratsUnlockInfo with the Gson shared from GiftMessageHandler, and then the current user's
 * info is refreshed. The dialog goes over the top activity, as a separate activity when that is a
 * WebViewActivity and otherwise as a tagged DialogFragment. Nothing happens when args is missing,
 * when there is no top activity, or when the top activity is finishing or destroyed.
 */
package tv.velnelin.live.common.repo;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.json.JSONObject;

import app.message.MessageListener;
import tv.velnelin.live.base.utils.ActivityStack;
import tv.velnelin.live.common.bean.AristocratsUnlockInfo;
import tv.velnelin.live.common.ui.activity.AristocratsUnlockDialogActivity;
import tv.velnelin.live.common.ui.activity.WebViewActivity;
import tv.velnelin.live.common.ui.fragment.AristocratUnlockDialogFragment;

/**
 * <p>Title: AristocratsUnlockHandler</p>
 */
public final class AristocratsUnlockHandler implements MessageListener {

    public static final AristocratsUnlockHandler instance = new AristocratsUnlockHandler();

    private AristocratsUnlockHandler() {
    }

    @Override
    public void onMessage(int msgType, Object data) {
        JSONObject jsonData = (data instanceof JSONObject) ? (JSONObject) data : null;
        JSONObject argsJson = (jsonData != null) ? jsonData.optJSONObject("args") : null;
        if (argsJson == null) {
            return;
        }

        AristocratsUnlockInfo unlockInfo = GiftMessageHandler.gson.fromJson(
                argsJson.toString(),
                AristocratsUnlockInfo.class
        );
        if (unlockInfo == null) {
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

        // The refresh runs before the fragment checks below, so it happens even when no dialog can
        // be shown.
        UserInfoRefreshHandler.refreshUserInfo();

        if (top instanceof WebViewActivity) {
            Intent intent = new Intent(
                    top,
                    AristocratsUnlockDialogActivity.class
            );
            intent.putExtra("extra_data", unlockInfo);
            top.startActivity(intent);
            return;
        }

        FragmentActivity fragmentActivity = (top instanceof FragmentActivity) ? (FragmentActivity) top : null;
        FragmentManager fm = (fragmentActivity != null) ? fragmentActivity.getSupportFragmentManager() : null;
        // A dialog shown after state is saved would make its commit throw, so the dialog is
        // skipped instead.
        if (fm == null || fm.isStateSaved()) {
            return;
        }

        Fragment unlockFragment = fm.findFragmentByTag("AristocratUnlockDialogFragment");
        AristocratUnlockDialogFragment unlockDialogFragment = unlockFragment instanceof AristocratUnlockDialogFragment
                ? (AristocratUnlockDialogFragment) unlockFragment
                : null;
        // An earlier unlock dialog under the same tag is dismissed, so a second message replaces
        // the dialog rather than stacking a new one.
        if (unlockDialogFragment != null) {
            unlockDialogFragment.dismiss();
        }

        // The tag matches the lookup above, which lets the next message find this dialog.
        AristocratUnlockDialogFragment.Companion
                .newInstance(unlockInfo)
                .show(fm, "AristocratUnlockDialogFragment");
    }
}
