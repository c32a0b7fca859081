package tv.velnelin.live.live.ui.view

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.H0_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import app.adapter.listener.OnItemChildLongClickCallback
import tv.velnelin.live.base.utils.KeyboardHeightCallback
import tv.velnelin.live.live.bean.WishGift
import tv.velnelin.live.login.ui.login.activity.ChangePhoneActivity
import tv.velnelin.live.login.ui.login.fragment.BaseLoginFragment
import tv.velnelin.live.main.manager.StartLiveInitManager
import tv.velnelin.live.main.ui.activity.MainActivity
import tv.velnelin.live.main.ui.activity.MainActivityFunction
import tv.velnelin.live.me.ui.activity.AgencySettlementActivity
import tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity
import tv.velnelin.live.me.ui.activity.BackpackActivity
import tv.velnelin.live.me.ui.activity.DiamondExchangeActivity
import tv.velnelin.live.me.ui.activity.DrawingAccountActivity
import tv.velnelin.live.me.ui.activity.FriendActivity
import tv.velnelin.live.me.ui.activity.LanguageSettingsActivity
import tv.velnelin.live.me.ui.activity.LiveDataActivity
import tv.velnelin.live.me.ui.activity.RankingActivity
import tv.velnelin.live.me.ui.activity.SettingActivity
import tv.velnelin.live.me.ui.activity.SettingFunction
import tv.velnelin.live.me.ui.activity.UserLevelActivity
import tv.velnelin.live.me.ui.activity.WalletActivity
import tv.velnelin.live.me.ui.activity.WalletRecordActivity
import tv.velnelin.live.me.ui.activity.WalletWithDrawActivity
import tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivity
import tv.velnelin.live.me.ui.fragment.DatePickerDialogFragment
import tv.velnelin.live.me.ui.fragment.WalletPayListFragment
import tv.velnelin.live.me.ui.fragment.WalletPayLocationListener
import tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment

/**
 * Shared callback object; [kind] selects the handler that [target] is passed to.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : OnBannerListener<Any>,
    ActivityResultCallback<Any>,
    KeyboardHeightCallback,
    H0_2,
    OnFailureListener,
    OnItemChildLongClickCallback,
    OnApplyWindowInsetsListener,
    cn.iwgang.countdownview.d_2,
    OnSuccessListener<Any>,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Kind 0 expects a Banner target and WishGift data. Any other kind expects a WalletActivity
     * target, so a mismatched pairing fails with ClassCastException on click.
     */
    override fun OnBannerClick(
        data: Any,
        position: Int
    ) {
        when (kind) {
            0 -> AnchorWishView.onBannerItemClick(target as Banner, data as WishGift, position)
            else -> WalletActivity.onSlideShowClick(target as WalletActivity, data, position)
        }
    }

    /**
     * Each kind fixes both the target type and the result type. Kinds 3 and 4 expect a permission
     * map and the rest expect an ActivityResult. Unlisted kinds fall through to
     * WithdrawalAccountMethodFragment.
     */
    override fun onActivityResult(result: Any) {
        when (kind) {
            1 -> ChangePhoneActivity.onCountryResult(target as ChangePhoneActivity, result as ActivityResult)
            2 -> BaseLoginFragment.handleCountryResult(target as BaseLoginFragment, result as ActivityResult)
            3 -> {
                val permissions = result as Map<String, Boolean>
                val initManager = target as StartLiveInitManager

                // Live opens only when every requested permission was granted. An empty map also
                // opens it, because all() is true for no elements.
                if (permissions.values.all { it }) {
                    initManager.openNewLiveActivity()
                } else {
                    Toast.makeText(initManager.context, 2132019262, Toast.LENGTH_SHORT).show()
                }
            }
            4 -> MainActivity.onPermissionsResult(target as MainActivity, result as Map<String, Boolean>)
            6 -> AgencySettlementActivity.onInfoResult(target as AgencySettlementActivity, result as ActivityResult)
            7 -> AgencySettlementInfoActivity.onCountryPicked(target as AgencySettlementInfoActivity, result as ActivityResult)
            10 -> DrawingAccountActivity.onCountryResult(target as DrawingAccountActivity, result as ActivityResult)
            20 -> WalletWithDrawActivity.onWithdrawResult(target as WalletWithDrawActivity, result as ActivityResult)
            22 -> WalletWithDrawSubmitActivity.onBankAccountResult(target as WalletWithDrawSubmitActivity, result as ActivityResult)
            else -> WithdrawalAccountMethodFragment.onCountryPicked(target as WithdrawalAccountMethodFragment, result as ActivityResult)
        }
    }

    /**
     * The height is passed on unchanged. Kind 9 targets DiamondExchangeActivity, and every other
     * kind expects target to be an EditText.
     */
    override fun onHeightChanged(height: Int) {
        when (kind) {
            9 -> DiamondExchangeActivity.onAmountFocusChanged(target as DiamondExchangeActivity, height)
            else -> WalletWithDrawSubmitActivity.applyFocusState(target as EditText, height)
        }
    }

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Used with a UserLevelActivity target whatever the kind.
        UserLevelActivity.onPrivilegeItemClick(target as UserLevelActivity, adapter, view, position)
    }

    /**
     * The handler's return value is returned as is, so it alone decides which insets reach child
     * views.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat = DatePickerDialogFragment.onApplyInsets(target as DatePickerDialogFragment, view, insets)

    /**
     * Kinds 8, 11, 13 and 14 have their own screens. Every other kind, including unlisted ones,
     * configures WalletRecordActivity tabs.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            8 -> BackpackActivity.bindTabText(target as BackpackActivity, tab, position)
            11 -> FriendActivity.onTabConfigure(target as FriendActivity, tab, position)
            13 -> LiveDataActivity.onConfigureTab(target as LiveDataActivity, tab, position)
            14 -> RankingActivity.initTabView(target as RankingActivity, tab, position)
            else -> WalletRecordActivity.configureTab(target as WalletRecordActivity, tab, position)
        }
    }

    override fun onFailure(exception: Exception) {
        // Used with a SettingActivity target whatever the kind.
        SettingActivity.onGoogleUpdateFailure(target as SettingActivity, exception)
    }

    override fun onMenuItemClick(item: android.view.MenuItem): Boolean = LanguageSettingsActivity.onMenuItemClick(target as LanguageSettingsActivity, item)

    /**
     * Kinds 5 and 15 expect function-typed targets rather than activities. Kind 24 and every other
     * kind share a WalletPayLocationListener target but call different handlers.
     */
    override fun onSuccess(result: Any) {
        when (kind) {
            5 -> MainActivity.invokeCallback(target as MainActivityFunction, result)
            15 -> SettingActivity.onGoogleUpdateSuccess(target as SettingFunction, result)
            24 -> WalletPayListFragment.onLocationSelected(target as WalletPayLocationListener, result)
            else -> WalletPayListFragment.onLocationChanged(target as WalletPayLocationListener, result)
        }
    }
}
