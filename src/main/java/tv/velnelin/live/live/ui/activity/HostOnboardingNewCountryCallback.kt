/*
 * Function object that forwards the chosen Country to the given activity's onNewCountry.
 */
package tv.velnelin.live.live.ui.activity

import com.sahooz.library.countrypicker.Country

private class HostOnboardingNewCountryCallback(private val receiver: HostOnboardingActivity) : (Country) -> Unit {
    override fun invoke(country: Country) {
        receiver.onNewCountry(country)
    }
}
