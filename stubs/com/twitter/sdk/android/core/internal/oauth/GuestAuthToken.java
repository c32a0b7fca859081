// Stand-in for Twitter Kit (com.twitter.sdk.android), which Maven does not serve.
package com.twitter.sdk.android.core.internal.oauth;

/** App-only bearer token plus the guest token sent as x-guest-token. It never expires here. */
public class GuestAuthToken {

    private final String tokenType;
    private final String accessToken;
    private final String guestToken;

    public GuestAuthToken(String tokenType, String accessToken, String guestToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.guestToken = guestToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getGuestToken() {
        return guestToken;
    }

    public boolean isExpired() {
        return false;
    }
}
