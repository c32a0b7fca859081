package tv.velnelin.live.live.ui.activity

import com.sahooz.library.countrypicker.b_2

/**
 * Forwards the picked country object to the activity unchanged.
 */
private class HostOnboardingNewCountryCallback(private val receiver: HostOnboardingActivity) : (b_2) -> Unit {
    override fun invoke(country: b_2) {
        receiver.onNewCountry(country)
    }
}
