/*
 * OkHttp interceptor that adds guest credentials to outgoing requests. While holding a lock on the
 * shared c_2 store it reads the session through its c field. If there is no session, the session
 * holds no token, or the token has expired, it calls s() and reads again. When a token results it
 * sets the Authorization and x-guest-token headers; otherwise the request goes out unchanged.
 * GuestTokenAuthenticator locks the same store and reuses the header helper.
 */
package app.net.oauth;

import androidx.work.impl.model.c_2;

import com.twitter.sdk.android.core.e_2;
import com.twitter.sdk.android.core.g_2;
import com.twitter.sdk.android.core.h_2;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class GuestAuthInterceptor implements Interceptor {
    public final c_2 sessionStore;

    public GuestAuthInterceptor(c_2 store) {
        this.sessionStore = store;
    }


    /**
     * header() replaces an existing value instead of adding a second one; for example, token type
     * bearer with access token abc gives "bearer abc".
     */
    public static void addGuestAuthHeaders(Request.Builder builder, GuestAuthToken authToken) {
        builder.header("Authorization", authToken.getTokenType() + " " + authToken.getAccessToken());
        builder.header("x-guest-token", authToken.getGuestToken());
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        final c_2 retriever = this.sessionStore;
        h_2 tokenRetriever;
        // Locking the store makes the check and refresh one step, so a thread that waited here
        // reads the session another thread already refreshed instead of calling s() again.
        synchronized (retriever) {
            tokenRetriever = (e_2) ((g_2) retriever.c).b();
            if (tokenRetriever == null ||
                    tokenRetriever.a() == null ||
                    ((GuestAuthToken) tokenRetriever.a()).isExpired()) {
                retriever.s();
                tokenRetriever = (e_2) ((g_2) retriever.c).b();
            }
        }
        // Even after s() the session or its token may still be null; the request is then sent
        // without guest headers.
        final GuestAuthToken authToken = tokenRetriever == null ? null : ((GuestAuthToken) tokenRetriever.a());
        if (authToken != null) {
            final Request.Builder builder = request.newBuilder();
            addGuestAuthHeaders(builder, authToken);
            return chain.proceed(builder.build());
        }
        return chain.proceed(request);
    }
}
