/*
 * Runs an account deletion screen where the final action on e stays locked behind a five-second
 * countdown and the selection toggle on b. initView starts a CountDownTimer that writes the
 * remaining seconds into e and, when done, clears isCountDown and enables e if b is selected.
 * After that, toggling b also flips e's enabled state. Clicking e shows a ConfirmDialog with a
 * partly red warning, and confirming calls mViewModel.deleteAccount(). The result comes back
 * through loadingState: a loading popup while busy, a toast on error, and on success a logout that
 * ends at the login route.
 */
package tv.velnelin.live.me.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import com.therouter.router.Route
import dagger.hilt.android.AndroidEntryPoint
import app.floating.FloatingManager
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityDeleteAccountBinding
import tv.velnelin.live.me.ui.vm.AccountSecurityViewModel
import android.view.View

@AndroidEntryPoint
@Route(path = "/module_me/DeleteAccountActivity")
class DeleteAccountActivity :
    Hilt_DeleteAccountActivity<MeActivityDeleteAccountBinding, AccountSecurityViewModel>() {

    override val mViewModel: AccountSecurityViewModel by viewModels()

    override val mViewBinding: MeActivityDeleteAccountBinding by viewbind()

    /**
     * Kept in a field so onDestroy can cancel it; otherwise later ticks would keep writing into
     * this activity's views after it is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts true, and only onFinish sets it false, so toggling b cannot change e's enabled state
     * while the countdown runs.
     */
    private var isCountDown = true

    override fun initParam() {

    }

    override fun initView() {

        // Runs for 5000 ms with a tick every 1000 ms, so e shows about five successive second
        // counts before onFinish replaces the text.
        countDownTimer = object : CountDownTimer(5000, 1000L) {
            override fun onFinish() {
                isCountDown = false
                mViewBinding.e.text = getString(R.string.me_delete_account)
                // If b was toggled during the countdown, its selection at this moment decides
                // whether e becomes enabled.
                if (mViewBinding.b.isSelected) {
                    mViewBinding.e.isEnabled = true
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                isCountDown = true
                // Integer division rounds down, so a tick at 4999 ms left shows 4 and one at 1200
                // ms shows 1.
                mViewBinding.e.text =getString(R.string.me_delete_account_according_to_finish, millisUntilFinished / 1000)
            }
        }.apply { start() }

        mViewBinding.c.setNavigationOnClickListener {
            finish()
        }

        mViewBinding.b.setOnClickListener {
            // The selection always flips, but e follows only once isCountDown is false, and then
            // it is flipped rather than set from b's selection.
            mViewBinding.b.isSelected = !mViewBinding.b.isSelected
            if (!isCountDown) {
                mViewBinding.e.isEnabled = !mViewBinding.e.isEnabled;
            }
        }

        mViewBinding.d.setOnClickListener {
            finish()
        }

        mViewBinding.e.setOnClickListener {
            // The first span covers offsets 0–36, the whole first sentence part. With
            // SPAN_INCLUSIVE_EXCLUSIVE, text appended at the span end is not coloured, so "after
            // deletion and " stays in the default colour.
            var builder = SpannableStringBuilder()
            builder.append("Account information will be cleared ")
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0000")),
                0,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append("after deletion and ")
            // start is 36 + 19 = 55, so the second red span covers 55–74, which is "cannot be
            // retrieved".
            var start = builder.length
            builder.append("cannot be retrieved")

            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0000")),
                start,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val dialog = ConfirmDialog(
                this,
                getString(R.string.account_security_delete_account_confirm),
                content = builder
            )

            dialog.show()
            dialog.setOnButtonClickListener(object : ConfirmDialogListener {
                // Only starts the request; success or failure arrives through loadingState in
                // initViewModelObservable.
                override fun onConfirmClick() {
                    // 执行删除
                    mViewModel.deleteAccount()
                }

                override fun onCancelClick() {
                }
            })
        }
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
        mViewModel.loadingState.observe(this) {
            // Null emissions are ignored.
            it ?: return@observe
            // Returns early so the popup shown here is not dismissed within the same emission.
            if (it.isLoading) {
                LoadingPopup.show(this)
                return@observe
            }

            // Every emission that is not loading dismisses the popup before the error and success
            // checks.
            LoadingPopup.dismissDelayed()

            if (it.error != null) {
                // HTTP errors and unresolved hosts are both shown as "network failure"; any other
                // error shows its own message.
                Toast.makeText(this, if (it.error is HttpException || it.error is UnknownHostException) "network failure" else it.error?.message , Toast.LENGTH_SHORT)
                    .show()
                return@observe
            }

            // A non-loading state with no error and a status other than SUCCESS does nothing more
            // than dismiss the popup.
            if (it.status == Status.SUCCESS) {
                Toast.makeText(this, getString(R.string.delete_account_hint), Toast.LENGTH_SHORT)
                    .show()
                // On success, floating windows are cancelled first, then the other activities are
                // finished. After that the login route opens, the session is cleared, and this
                // screen closes.
                FloatingManager.cancelAll()

                ActivityStack.finishOthers()

                TheRouter.build("/module_login/OauthLoginActivity").navigation()
                UserSession.logout()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        countDownTimer?.cancel()

    }

    /**
     * Static handlers that take the activity explicitly and repeat the listener logic from
     * initView. Being inside the class, they can read the private isCountDown.
     */
    companion object {
        @JvmStatic fun onBackClick(activity: DeleteAccountActivity, view: View) = activity.finish()
        @JvmStatic fun onCancelClick(activity: DeleteAccountActivity, view: View) = activity.finish()
        @JvmStatic fun onAgreementToggle(activity: DeleteAccountActivity, view: View) {
            activity.mViewBinding.b.isSelected = !activity.mViewBinding.b.isSelected
            if (!activity.isCountDown) {
                activity.mViewBinding.e.isEnabled = !activity.mViewBinding.e.isEnabled
            }
        }
        /**
         * Builds the same two red spans as the e click listener, at offsets 0–36 and 55–74.
         */
        @JvmStatic fun onDeleteDialogClick(activity: DeleteAccountActivity, view: View) {
            val builder = SpannableStringBuilder()
            builder.append("Account information will be cleared ")
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF0000")), 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append("after deletion and ")
            val start = builder.length
            builder.append("cannot be retrieved")
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF0000")), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val dialog = ConfirmDialog(activity, activity.getString(R.string.account_security_delete_account_confirm), content = builder)
            dialog.show()
            dialog.setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onConfirmClick() {
                    activity.mViewModel.deleteAccount()
                }

                override fun onCancelClick() {
                }
            })
        }
    }
}
