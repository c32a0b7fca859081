/*
 * Runs Hilt member injection for an activity when the androidx context-available callback fires.
 * Hilt_BackpackActivity, Hilt_BindAgencyActivity, Hilt_BlackListActivity and
 * Hilt_DeleteAccountActivity each register an instance from their constructors, passing 0, 1, 2
 * and 3. When the callback fires, onContextAvailable casts the stored activity back to the Hilt_
 * class for that index and calls its inject method. The numbers passed at registration must match
 * the cases below. Each inject method shown guards itself with a flag, so a repeated callback does
 * not run injection twice.
 */
package tv.velnelin.live.me.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Runs member injection for the activity selected by type once a context is available.
 */
public final class HiltInjectionListener implements OnContextAvailableListener {
    /**
     * Picks the case in onContextAvailable. If it does not match the activity's real class, the
     * cast there throws ClassCastException when the callback runs.
     */
    public final int type;
    /**
     * Held as AppCompatActivity so one listener class can serve every activity in the table. It is
     * cast down only inside onContextAvailable.
     */
    public final AppCompatActivity activity;

    public HiltInjectionListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is never read; the callback only marks the moment to inject.
        switch (type) {
            // Case 0 matches the index Hilt_BackpackActivity registers with. Cases 1 to 3 likewise
            // match Hilt_BindAgencyActivity, Hilt_BlackListActivity and
            // Hilt_DeleteAccountActivity.
            case 0:
                ((Hilt_BackpackActivity) activity).inject();
                return;
            case 1:
                ((Hilt_BindAgencyActivity) activity).inject();
                return;
            case 2:
                ((Hilt_BlackListActivity) activity).inject();
                return;
            case 3:
                ((Hilt_DeleteAccountActivity) activity).inject();
                return;
            case 4:
                ((Hilt_DiamondExchangeActivity) activity).inject();
                return;
            case 5:
                ((Hilt_DrawingAccountActivity) activity).inject();
                return;
            case 6:
                ((Hilt_FAQActivity) activity).inject();
                return;
            case 7:
                ((Hilt_FansActivity) activity).inject();
                return;
            case 8:
                ((Hilt_FeedbackActivity) activity).inject();
                return;
            case 9:
                ((Hilt_FriendActivity) activity).inject();
                return;
            case 10:
                ((Hilt_HonorRollActivity) activity).inject();
                return;
            case 11:
                ((Hilt_IncomeBillActivity) activity).inject();
                return;
            case 12:
                ((Hilt_LanguageSettingsActivity) activity).inject();
                return;
            case 13:
                ((Hilt_LiveCenterActivity) activity).inject();
                return;
            case 14:
                ((Hilt_LiveDataActivity) activity).inject();
                return;
            case 15:
                ((Hilt_PersonEditBioActivity) activity).inject();
                return;
            case 16:
                ((Hilt_PersonEditGenderActivity) activity).inject();
                return;
            case 17:
                ((Hilt_PersonEditNameActivity) activity).inject();
                return;
            case 18:
                ((Hilt_PersonInfoActivity) activity).inject();
                return;
            case 19:
                ((Hilt_PersonInfoEditActivity) activity).inject();
                return;
            case 20:
                ((Hilt_QRCodeResultActivity) activity).inject();
                return;
            case 21:
                ((Hilt_QRCodeScanningActivity) activity).inject();
                return;
            case 22:
                ((Hilt_RankingActivity) activity).inject();
                return;
            case 23:
                ((Hilt_SettingActivity) activity).inject();
                return;
            case 24:
                ((Hilt_StoreActivity) activity).inject();
                return;
            case 25:
                ((Hilt_UserLevelActivity) activity).inject();
                return;
            case 26:
                ((Hilt_ViolationActivity) activity).inject();
                return;
            case 27:
                ((Hilt_WalletActivity) activity).inject();
                return;
            case 28:
                ((Hilt_WalletRecordActivity) activity).inject();
                return;
            // Every value outside 0 to 28 lands here, not only 29. Such a value casts to
            // Hilt_WalletWithDrawActivity, which throws ClassCastException unless the activity
            // really is one.
            default:
                ((Hilt_WalletWithDrawActivity) activity).inject();
                return;
        }
    }
}
