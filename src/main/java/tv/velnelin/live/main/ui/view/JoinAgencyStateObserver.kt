/*
 * Turns each join-agency ResultState into feedback around the owning JoinAgencyPopup: a loading
 * popup while loading, a toast on error, and on success a JoinAgencySuccessPopup shown before the
 * joining popup is dismissed. An error returns early, so success handling never follows a toast.
 */
package tv.velnelin.live.main.ui.view

import android.widget.Toast
import androidx.lifecycle.Observer
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback
import tv.velnelin.live.common.ResultState
import retrofit2.HttpException
import tv.velnelin.live.R
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState.Status
import java.net.UnknownHostException

class JoinAgencyStateObserver(private val popup: JoinAgencyPopup) : Observer<ResultState<*>> {
    override fun onChanged(state: ResultState<*>) {
        val e = state.error
        // The loading popup is shown or dismissed for every state, errors included, before
        // anything else is checked.
        if (state.loading) {
            LoadingPopup.show(popup.context)
        } else {
            LoadingPopup.dismiss()
        }

        if (e != null) {
            if (e is Errors.NetworkError && e.code == 404) {
                Toast.makeText(popup.context, R.string.text_verify_join_code, Toast.LENGTH_SHORT).show()
            } else {
                val msg: String? = if (e is HttpException || e is UnknownHostException) {
                    "network failure"
                } else {
                    // For errors other than these, the toast text is the exception message, which
                    // may be null.
                    e.message
                }
                Toast.makeText(popup.context, msg, Toast.LENGTH_SHORT).show()
            }
            return
        }
        when (state.status) {
            Status.SUCCESS -> {
                val activity = popup.context
                activity?.let {
                    PopupInfo()
                        .apply {
                            hasShadowBg = true
                            isDestroyOnDismiss = true
                            // Neither back presses nor outside touches can close the success
                            // popup.
                            isDismissOnBackPressed = false
                            isDismissOnTouchOutside = false
                            xPopupCallback = PopupCallback()
                        }.run {
                            JoinAgencySuccessPopup(activity)
                                .also { popup -> popup.popupInfo = this }
                        }.show()
                }
                // The join popup is dismissed even when its context is null and no success popup
                // appears.
                popup.dismiss()
            }
            else -> {}
        }
    }
}

/** The success popup's callback; it reacts to none of the popup's events. */
private class PopupCallback : SimpleCallback()
