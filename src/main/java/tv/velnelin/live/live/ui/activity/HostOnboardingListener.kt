/*
 * Turns dialog and option clicks from the host onboarding screen into calls on the
 * HostOnboardingActivity it holds. Option clicks look up a country by a fixed code, or reuse or
 * pick the other country, and pass it to the activity. Confirm clicks branch on the index given at
 * construction: 0 submits, any other index joins an organization.
 */
package tv.velnelin.live.live.ui.activity

import com.sahooz.library.countrypicker.Country
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.ui.widget.ClickCallback
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.live.R
import tv.velnelin.live.live.ui.view.ViewMarkerExtra

class HostOnboardingListener(val activity: HostOnboardingActivity, val index:Int):ConfirmDialogListener, ViewMarkerExtra,
    ClickCallback {
    private fun reservedA(){

    }
    private fun reservedB(){

    }

    override fun onOptionSelected(viewId: Int) {
        val activity = this.activity
        when(viewId){
            R.id.option_algeria -> {
                // A null lookup result is skipped silently, so the selected country stays as it
                // was.
                Country.getCountryByCode(62)?.run {
                    activity.updateSelectedCountryForInvite(this)
                }
            }
            R.id.option_colombia -> {
                Country.getCountryByCode(63)?.run {
                    activity.updateSelectedCountryForInvite(this)
                }
            }
            R.id.option_chile -> {
                Country.getCountryByCode(60)?.run {
                    activity.updateSelectedCountryForInvite(this)
                }
            }
            R.id.option_mexico -> {
                Country.getCountryByCode(84)?.run {
                    activity.updateSelectedCountryForInvite(this)
                }
            }
            // A country chosen earlier is shown again instead of reopening the picker; the picker
            // opens only while otherCountry is null.
            R.id.option_other -> {
                if(activity.otherCountry != null){
                    activity.otherCountry?.run {
                        activity.updateOtherCountryDisplay(this)
                    }
                }else{
                    activity.launchCountryPickActivityForInvite()
                }
            }
        }
    }

    override fun onCancelClick() {
        when(index){
            0->{

            }
            1-> {

            }
        }
    }

    override fun onConfirmClick() {
        when(index){
            0->{
                activity.submit()
            }
            else-> {
                with(activity) {
                    val country = getSelectedInviteCountry()
                    // A blank or unparsable phone input becomes 0. The country falls back from
                    // locale to name to an empty string, so with no selected country the call
                    // still runs with "".
                    mViewModel.joinOrganization(mViewBinding.phoneInput.text?.toString()?.parseIntOrNull() ?: 0, country?.locale ?: country?.name ?: "")
                }
            }
        }
    }
}
