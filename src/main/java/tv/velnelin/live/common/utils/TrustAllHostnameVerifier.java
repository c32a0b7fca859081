/*
 * Hostname verifier that returns exactly what HttpsURLConnection's default verifier decides for
 * the given hostname and session.
 */
package tv.velnelin.live.common.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        SslTrustUtils sslTrustUtils = SslTrustUtils.INSTANCE;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
