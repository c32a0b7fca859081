/*
 * Shows a success popup over the top activity when an agency settlement message arrives. The
 * message is read from its args object and ignored unless its userId belongs to the current user.
 * The popup appears only when there is a top activity that is neither finishing nor destroyed.
 */
package tv.velnelin.live.common.repo;

import android.app.Activity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import org.json.JSONObject;

import app.message.MessageListener;
import tv.velnelin.live.base.utils.ActivityStack;
import tv.velnelin.live.common.ui.popup.AgencySettlementSuccessPopup;

public final class AgencySettlementHandler implements MessageListener {

    /**
     * One shared instance, kept the only one by the private constructor.
     */
    public static final AgencySettlementHandler instance = new AgencySettlementHandler();

    private AgencySettlementHandler() {
    }

    @Override
    public void onMessage(int msgType, Object data) {
        JSONObject jsonData = (data instanceof JSONObject) ? (JSONObject) data : null;
        JSONObject argsJson = (jsonData != null) ? jsonData.optJSONObject("args") : null;
        if (argsJson == null) {
            return;
        }
        int operation = 1;
        int userId = argsJson.optInt("userId", 0);
        // A missing userId reads as 0 before this check.
        if (!UserSession.isCurrentUser(userId)) {
            return;
        }
        Activity top = ActivityStack.getTop();
        if (top != null) {
            boolean finishing = top.isFinishing();
            boolean destroyed = top.isDestroyed();
            if (finishing || destroyed) {
                return;
            }
            String orgManagerUrl = argsJson.optString("orgManagerUrl");
            PopupInfo popupInfoCnb = new PopupInfo();
            popupInfoCnb.hasShadowBg = Boolean.TRUE;
            // The popup is torn down when dismissed, so each message builds a new one.
            popupInfoCnb.isDestroyOnDismiss = true;
            popupInfoCnb.isDismissOnBackPressed = Boolean.FALSE;
            // This copies FALSE from the back-press setting, so neither the back key nor a tap
            // outside closes the popup.
            popupInfoCnb.isDismissOnTouchOutside = popupInfoCnb.isDismissOnBackPressed;
            BasePopupView popView = new AgencySettlementSuccessPopup(top, orgManagerUrl);
            popView.popupInfo = popupInfoCnb;
            popView.show();
        }
    }
}
