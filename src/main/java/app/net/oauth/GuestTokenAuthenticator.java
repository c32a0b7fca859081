/*
 * OkHttp authenticator that retries a rejected request at most once using current guest
 * credentials. It rebuilds the session the failed request carried from its two headers. While
 * locking the same c_2 store that GuestAuthInterceptor uses, it calls s() only when that session
 * still equals the stored one, so a token another thread already replaced is reused rather than
 * refreshed again. The request is then rebuilt with the stored token's headers, or abandoned if
 * there is none.
 */
package app.net.oauth;

import androidx.work.impl.model.c_2;

import com.twitter.sdk.android.core.e_2;
import com.twitter.sdk.android.core.g_2;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class GuestTokenAuthenticator implements okhttp3.Authenticator {
    public final c_2 sessionStore;

    public GuestTokenAuthenticator(c_2 store) {
        this.sessionStore = store;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        // count starts at 1 for this response; any earlier response in the chain raises it to 2 or
        // more, for example a 401 returned to a retry, and the method then gives up.
        int count = 1;
        for (Response r = response.priorResponse(); r != null; r = r.priorResponse()) {
            count++;
        }
        if (count >= 2) {
            return null;
        }
        c_2 retriever = this.sessionStore;
        Headers headers = response.request().headers();
        String authorization = headers.get("Authorization");
        String guestToken = headers.get("x-guest-token");
        e_2 oldSession = null;
        if (authorization != null && guestToken != null) {
            // Removing "bearer " recovers the access token that addGuestAuthHeaders wrote when the
            // token type was lowercase bearer; with any other type the prefix stays and the
            // comparison below will not match.
            GuestAuthToken token = new GuestAuthToken("bearer", authorization.replace("bearer ", ""), guestToken);
            oldSession = new e_2(token);
        }
        e_2 currentSession;
        synchronized (retriever) {
            currentSession = (e_2) ((g_2) retriever.c).b();
            if (oldSession != null) {
                // A refresh happens only when the failed request used the session still stored; a
                // null oldSession, from missing headers, never causes a refresh.
                if (oldSession.equals(currentSession)) {
                    // 更新token
                    retriever.s();
                }
            }
            // Read again so the token from any refresh above is the one used.
            currentSession = (e_2) ((g_2) retriever.c).b();
        }
        final GuestAuthToken token = currentSession == null ? null : ((GuestAuthToken) currentSession.a());
        if (token != null) {
            final Request.Builder builder = response.request().newBuilder();
            GuestAuthInterceptor.addGuestAuthHeaders(builder, token);
            return builder.build();
        }
        // Returning null tells OkHttp not to retry, and the failed response is passed on to the
        // caller.
        return null;
    }

}
