/*
 * Function0 that starts one of eight PhoneLoginFragment actions, chosen by a caseIndex fixed at
 * construction, and returns that handler's result.
 */
package tv.velnelin.live.login.ui.login.fragment;

public final class PhoneLoginFragmentSupplier implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;

    public final PhoneLoginFragment fragment;

    public PhoneLoginFragmentSupplier(PhoneLoginFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 is country pick from send, 1 send code from reset, 2 login, 3 send code, 4 register, 5
        // Facebook and 6 Google. Any other value, such as 7 or -1, runs onCountryClicked.
        switch (caseIndex) {
            case 0:
                return PhoneLoginFragment.onCountryPickFromSendClicked(fragment);
            case 1:
                return PhoneLoginFragment.onSendCodeFromResetClicked(fragment);
            case 2:
                return PhoneLoginFragment.onLoginClicked(fragment);
            case 3:
                return PhoneLoginFragment.onSendCodeButtonClicked(fragment);
            case 4:
                return PhoneLoginFragment.onRegisterClicked(fragment);
            case 5:
                return PhoneLoginFragment.onFacebookLoginClicked(fragment);
            case 6:
                return PhoneLoginFragment.onGoogleLoginClicked(fragment);
            default:
                return PhoneLoginFragment.onCountryClicked(fragment);
        }
    }
}
