/*
 * Adapts three ChangePhoneActivity handlers to one Kotlin Function1, chosen by caseIndex.
 */
package tv.velnelin.live.login.ui.login.activity;

public final class ChangePhoneActivityCallback implements kotlin.jvm.functions.Function1 {

    public final int caseIndex;
    public final ChangePhoneActivity activity;

    public ChangePhoneActivityCallback(ChangePhoneActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object newSymbol) {
        // 0 casts the argument to Country, 1 to String, and any other value to Throwable, so a
        // wrong argument type throws ClassCastException. The handler's result is returned.
        switch (caseIndex) {
            case 0:
                return ChangePhoneActivity.onCountryInfoChanged(activity, (com.sahooz.library.countrypicker.Country) newSymbol);
            case 1:
                return ChangePhoneActivity.onRecaptchaToken(activity, (String) newSymbol);
            default:
                return ChangePhoneActivity.onRecaptchaError(activity, (Throwable) newSymbol);
        }
    }
}
