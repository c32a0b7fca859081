/*
 * Turns an OAuth login error into a failure state on the login view model. The constructor stores
 * the view model, an account string and an error code, and handleLoginError builds a Throwable
 * from its arguments and passes it to postStateFailure.
 */
package tv.velnelin.live.login.ui.login.vm;

import tv.velnelin.live.base.net.Errors;

public final class OauthLoginErrorCallback {
    public final OauthLoginViewModel viewModel;
    public final String account;
    public final Integer errorCode;

    public OauthLoginErrorCallback(OauthLoginViewModel viewModel, String account, Integer errorCode) {
        this.viewModel = viewModel;
        this.account = account;
        this.errorCode = errorCode;
    }

    /**
     * The errorCode parameter, not the field of the same name, decides the branch, so calling with
     * 12500 gives a NetworkError even if the stored field differs.
     */
    public final void handleLoginError(int errorCode, String error) {
        // Code 12500 is reported as a network error, anything else as a generic login failure
        if (errorCode == 12500) {
            Errors.NetworkError ne = new Errors.NetworkError(errorCode, error);
            viewModel.postStateFailure(ne);
        } else {
            // The string comes from a resource read through the view model's context, so the
            // incoming code and message are not carried into this Throwable.
            viewModel.postStateFailure(new Throwable(viewModel.context.getString(2132017233)));
        }
    }
}
