/*
 * Implements a set of single-method callback interfaces on one object, so each host screen can
 * hand the same class to a banner, an activity-result launcher, a keyboard watcher, a tab mediator
 * or a Play task. A framework or library calls one interface method. That method switches on kind,
 * casts target to the host type that kind expects, and then calls the host's handler or updates
 * its view model. The kind value and the target type must be chosen together at construction,
 * since each cast throws ClassCastException on a mismatch. Several methods ignore kind and always
 * assume a single host type.
 */
package tv.velnelin.live.live.ui.view

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.lxj.xpopup.XPopup
import com.sahooz.library.countrypicker.Country
import androidx.core.view.WindowInsetsCompat.Type
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.me.bean.UserLevelInfo
import tv.velnelin.live.me.widget.UserLevelPrivilegesPopup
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
    Toolbar.OnMenuItemClickListener,
    OnFailureListener,
    OnItemChildLongClickCallback,
    OnApplyWindowInsetsListener,
    OnSuccessListener<Any>,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Kind 0 expects a Banner target and WishGift items; every other kind passes the tap to
     * WalletActivity with its data and position.
     */
    override fun OnBannerClick(
        data: Any,
        position: Int
    ) {
        when (kind) {
            0 -> {
                // An item tap is forwarded as a click on the banner's parent.
                data as WishGift
                ((target as Banner<*, *>).parent as? ViewGroup)?.callOnClick()
            }
            else -> WalletActivity.onSlideShowClick(target as WalletActivity, data, position)
        }
    }

    /**
     * Serves both ActivityResult launchers and permission-request launchers, so result is cast per
     * kind to either ActivityResult or a permission-to-granted map.
     */
    override fun onActivityResult(result: Any) {
        when (kind) {
            // Kinds 1, 2 and 7 all read a Country serialized as JSON in the "country" extra and
            // act only when the picker returned RESULT_OK; a cancelled pick leaves the current
            // selection untouched.
            1 -> {
                val activity = target as ChangePhoneActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val country = Country.fromJson(activityResult.data?.getStringExtra("country"))!!
                    activity.mViewModel.selectedCountry.postValue(country)
                }
            }
            2 -> {
                val fragment = target as BaseLoginFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A null result from fromJson is skipped here instead of reaching the
                    // fragment.
                    val code = Country.fromJson(activityResult.data?.getStringExtra("country"))
                    if (code != null) {
                        fragment.takeCountryInfoCallback(code)
                    }
                }
            }
            3 -> {
                val permissions = result as Map<String, Boolean>
                val initManager = target as StartLiveInitManager

                // all on an empty map is true, so a request that returned no entries still opens
                // the live screen; for a map such as {a=true, b=false} the toast is shown instead.
                if (permissions.values.all { it }) {
                    initManager.openNewLiveActivity()
                } else {
                    Toast.makeText(initManager.context, 2132019262, Toast.LENGTH_SHORT).show()
                }
            }
            // Kinds 4, 6 and 10 hand the whole result to the host without checking resultCode in
            // this class.
            4 -> MainActivity.onPermissionsResult(target as MainActivity, result as Map<String, Boolean>)
            6 -> (target as AgencySettlementActivity).onInfoResult(result as ActivityResult)
            7 -> {
                val activity = target as AgencySettlementInfoActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Only the country's code, converted to a string, goes to the view model, not
                    // the whole Country.
                    val countryPick = Country.fromJson(activityResult.data?.getStringExtra("country"))!!
                    activity.mViewModel.setCountryCode(countryPick.code.toString())
                }
            }
            10 -> (target as DrawingAccountActivity).onCountryResult(result as ActivityResult)
            // On success the wallet info is reloaded and RESULT_OK is set on this activity too, so
            // its own caller receives that result when it finishes.
            20 -> {
                val activity = target as WalletWithDrawActivity
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    activity.mViewModel.loadWalletInfo()
                    activity.setResult(Activity.RESULT_OK)
                }
            }
            22 -> {
                val activity = target as WalletWithDrawSubmitActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intent = activityResult.data
                    if (intent != null) {
                        // A missing data intent skips the account update but still reports
                        // RESULT_OK to the caller.
                        activity.updateBankAccount(intent.getStringExtra("bankCard"))
                    }
                    activity.setResult(Activity.RESULT_OK)
                }
            }
            else -> (target as WithdrawalAccountMethodFragment).onCountryPicked(result as ActivityResult)
        }
    }

    override fun onHeightChanged(height: Int) {
        when (kind) {
            // Kind 9 passes the height on to DiamondExchangeActivity; every other kind expects an
            // EditText target.
            9 -> DiamondExchangeActivity.onAmountFocusChanged(target as DiamondExchangeActivity, height)
            else -> {
                // The amount field drops focus when the keyboard closes and takes it when it opens.
                val editText = target as EditText
                if (height == 0) editText.clearFocus() else editText.requestFocus()
            }
        }
    }

    /**
     * Ignores kind and view; only items that are UserLevelInfo.Privilege open a popup, and any
     * other item, or a null from the cast, returns quietly.
     */
    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val activity = target as UserLevelActivity
        val info = adapter.getItem(position) as? UserLevelInfo.Privilege ?: return
        XPopup.Builder(activity).asCustom(UserLevelPrivilegesPopup(activity, info)).show()
    }

    /**
     * Ignores kind. For example, if fragmentDpToPx(292f) returns 876 and the bottom navigation
     * inset is 48, the sheet height becomes 924; the insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The date picker sheet is 292dp tall plus the navigation bar inset.
        val fragment = target as DatePickerDialogFragment
        val navigationBarInsets = insets.getInsets(Type.navigationBars())
        view.layoutParams.height = fragment.fragmentDpToPx(292f) + navigationBarInsets.bottom
        return insets
    }

    /**
     * TabLayoutMediator calls this once per tab. Position indexes the host's tabs list, so that
     * list must have an entry for every page.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            8 -> {
                tab.setText((target as BackpackActivity).tabs[position])
                // Removes any tooltip from the tab view so a long press shows none.
                TooltipCompat.setTooltipText(tab.view, null)
            }
            // Kinds 11, 13 and 14 replace the tab with a centered TextView and then apply the
            // host's unselected style, so every tab starts unselected; kind 13 also limits the
            // label to one line.
            11 -> {
                val activity = target as FriendActivity
                tab.customView = TextView(activity).apply {
                    gravity = Gravity.CENTER
                    text = activity.tabs[position]
                }
                activity.setTabUnselectedStyle(tab)
            }
            13 -> {
                val activity = target as LiveDataActivity
                val view = TextView(activity)
                view.text = activity.tabs[position]
                view.gravity = Gravity.CENTER
                view.maxLines = 1
                tab.customView = view
                activity.setTabUnselectedStyle(tab)
            }
            14 -> {
                val activity = target as RankingActivity
                tab.customView = TextView(activity).apply {
                    text = activity.tabs[position]
                    gravity = Gravity.CENTER
                }
                activity.setTabUnselectedStyle(tab)
            }
            else -> (target as WalletRecordActivity).configureTab(tab, position)
        }
    }

    override fun onFailure(exception: Exception) {
        // Used with a SettingActivity target whatever the kind.
        // The Play update lookup failed: fall back to the backend version check.
        (target as SettingActivity).appVersionViewModel.checkAppVersion()
    }

    /**
     * Ignores kind and always expects a LanguageSettingsActivity; its Boolean result tells the
     * toolbar whether the click was handled.
     */
    override fun onMenuItemClick(item: android.view.MenuItem): Boolean = LanguageSettingsActivity.onMenuItemClick(target as LanguageSettingsActivity, item)

    /**
     * Kind 5 hands the result to MainActivity with a MainActivityFunction target; kind 15, kind 24
     * and every other kind invoke the target directly as a function with the task result.
     */
    override fun onSuccess(result: Any) {
        when (kind) {
            5 -> MainActivity.invokeCallback(target as MainActivityFunction, result)
            15 -> (target as SettingFunction).invoke(result)
            24 -> (target as WalletPayLocationListener).invoke(result)
            else -> (target as WalletPayLocationListener).invoke(result)
        }
    }
}
