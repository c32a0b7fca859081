/*
 * OkHttp interceptor that signs each request with an OAuth Authorization header. It first rebuilds
 * the URL's query, percent-encoding every name and value with UrlUtils.percentEncodeRfc3986. It
 * then computes the header with b_2.a from the auth config, the session's TwitterAuthToken, the
 * method, the rewritten URL and any POST form fields. The request goes out with the rewritten URL
 * and that header, so what is signed matches what is sent.
 */
package app.net.oauth;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.h_2;
import com.twitter.sdk.android.core.internal.oauth.b_2;
import com.twitter.sdk.android.core.m_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class OAuthSigningInterceptor implements Interceptor {
    public final TwitterAuthConfig authConfig;

    /**
     * Stored as h_2, but a() is cast to TwitterAuthToken when signing, so the session must hold a
     * token of that type.
     */
    public final h_2 session;

    public OAuthSigningInterceptor(m_2 session, TwitterAuthConfig authConfig) {
        this.session = session;
        this.authConfig = authConfig;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        HttpUrl url = request.url();
        HttpUrl.Builder newBuilder2 = url.newBuilder();
        // Clearing the query first means each parameter is added back exactly once, in its encoded
        // form.
        newBuilder2.query(null);
        int querySize = url.querySize();
        for (int i = 0; i < querySize; i++) {
            // The encoded variant keeps this encoding as given; for example, the value "a b" is
            // sent as "a%20b", not re-encoded by OkHttp.
            newBuilder2.addEncodedQueryParameter(UrlUtils.percentEncodeRfc3986(url.queryParameterName(i)), UrlUtils.percentEncodeRfc3986(url.queryParameterValue(i)));
        }
        Request build = newBuilder.url(newBuilder2.build()).build();
        Request.Builder newBuilder3 = build.newBuilder();
        new b_2();
        // Signs build's URL, the rewritten one, because the signature must cover the exact query
        // that goes out.
        String buildAuthorization = b_2.a(this.authConfig, (TwitterAuthToken) this.session.a(), null, build.method(), build.url().toString(), getFormData(build));
        return chain.proceed(newBuilder3.header("Authorization", buildAuthorization).build());
    }

    /**
     * Returns an empty map unless the request is a POST with a FormBody; keys are the encoded
     * names and values are decoded, and a repeated name keeps its last value.
     */
    private Map<String, String> getFormData(Request request) {
        HashMap hashMap = new HashMap();
        // Locale.US keeps the upper-casing independent of the device locale.
        if ("POST".equals(request.method().toUpperCase(Locale.US))) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    hashMap.put(formBody.encodedName(i), formBody.value(i));
                }
            }
        }
        return hashMap;
    }
}
